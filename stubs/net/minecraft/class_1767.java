// Stand-in for the game's DyeColor (intermediary name).
package net.minecraft;

public record class_1767(int method_16357) {
}
