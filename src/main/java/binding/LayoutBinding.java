package binding;

/** The type that the SNS module's binding classes carry; it asks nothing of them. */
public interface LayoutBinding {
}
