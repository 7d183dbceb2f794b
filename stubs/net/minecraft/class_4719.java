// Stand-in for the game's WoodType (intermediary name).
package net.minecraft;

public record class_4719(String comp_1299) {
}
