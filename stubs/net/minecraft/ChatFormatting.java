// Stand-in for the host's class.
package net.minecraft;

public enum ChatFormatting { RED, GREEN, YELLOW, DARK_PURPLE, WHITE, GRAY, ITALIC }
