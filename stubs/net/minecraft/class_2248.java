// Stand-in for the game's Block (intermediary name).
package net.minecraft;

public class class_2248 {
}
