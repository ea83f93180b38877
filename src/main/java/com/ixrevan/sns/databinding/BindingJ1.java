/*
 * Declares an empty final class implementing binding.LayoutBinding; no members.
 */
package com.ixrevan.sns.databinding;

public final class BindingJ1 implements binding.LayoutBinding {
}
