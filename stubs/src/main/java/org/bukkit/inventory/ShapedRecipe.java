// Stand-in for the Bukkit API's ShapedRecipe, not the real one: a result with a grid of ingredients the server matches.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.material.MaterialData;

public class ShapedRecipe {
	private final ItemStack result;
	private String[] shape;
	private final Map<Character, MaterialData> ingredients = new HashMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = new ItemStack(result);
	}

	public ShapedRecipe shape(String... shape) {
		// Bukkit requires 1 to 3 rows; this stub does not check.
		this.shape = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, MaterialData ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return new ItemStack(result);
	}

	public String[] getShape() {
		return shape;
	}

	public Map<Character, MaterialData> getIngredientMap() {
		return ingredients;
	}
}
