/*
 * Declares an empty final class implementing binding.LayoutBinding; no members.
 */
package com.ixrevan.sns.databinding;

public final class BindingD1 implements binding.LayoutBinding {
}
