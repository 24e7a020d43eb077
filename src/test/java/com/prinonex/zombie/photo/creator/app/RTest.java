/*
 * Checks, by reflection over R's nested classes, that the generated resource constants are
 * consistent. One test checks that each plain id class forms a dense block under its own type
 * byte. The other checks that each styleable index selects the matching attribute id, and that
 * every array slot has exactly one index constant.
 */
package com.prinonex.zombie.photo.creator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

	/** Each nested class holds ids 0x7fTTEEEE, one TT of its own, entries 0..n-1 without holes. */
	@Test
	public void idsAreUniqueWithOneTypeBytePerClassAndNoHoles() throws Exception {
		Set<Integer> typeBytes = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			// R.styleable holds arrays and indexes rather than ids, so it is covered by the second
			// test.
			if (type == R.styleable.class) {
				continue;
			}
			Field[] fields = type.getDeclaredFields();
			int[] ids = new int[fields.length];
			for (int i = 0; i < fields.length; i++) {
				ids[i] = fields[i].getInt(null);
			}
			Arrays.sort(ids);
			// After sorting, the smallest id gives the type prefix; for example, 0x7f030002 >>> 16
			// gives 0x7f03, whose high byte must be 0x7f.
			int typeByte = ids[0] >>> 16;
			assertEquals(type.getSimpleName(), 0x7f, typeByte >>> 8);
			assertTrue("type byte shared: " + type.getSimpleName(), typeBytes.add(typeByte));
			for (int i = 0; i < ids.length; i++) {
				// With no holes, the i-th sorted id is the prefix plus i, so 0x7f03 entries run
				// 0x7f030000, 0x7f030001 and onward.
				assertEquals(type.getSimpleName() + " entry " + i, (typeByte << 16) | i, ids[i]);
			}
		}
		// This means exactly ten id classes besides styleable.
		assertEquals(10, typeBytes.size());
	}

	/** R.styleable.X[R.styleable.X_name] is R.attr.name, or a framework id for android_ names. */
	@Test
	public void styleableIndexesPointAtTheirAttributes() throws Exception {
		Map<String, Set<Integer>> indexesSeen = new HashMap<>();
		for (Field field : R.styleable.class.getDeclaredFields()) {
			if (field.getType() == int[].class) {
				int[] array = (int[]) field.get(null);
				int[] sorted = array.clone();
				Arrays.sort(sorted);
				assertTrue(field.getName() + " is not ascending", Arrays.equals(sorted, array));
				// Registering every array, even one with no indexes, makes the final loop fail for
				// arrays that no constant points into.
				indexesSeen.putIfAbsent(field.getName(), new HashSet<Integer>());
				continue;
			}
			String name = field.getName();
			// The array name ends at the first underscore; the remainder, possibly containing more
			// underscores, is the attribute name.
			String arrayName = name.substring(0, name.indexOf('_'));
			String attrName = name.substring(arrayName.length() + 1);
			int[] array = (int[]) R.styleable.class.getField(arrayName).get(null);
			int index = field.getInt(null);
			assertTrue(name + " out of bounds", index >= 0 && index < array.length);
			if (attrName.startsWith("android_")) {
				// android_ attributes are framework ids, which only need the 0x0101 prefix.
				assertEquals(name, 0x0101, array[index] >>> 16);
			} else {
				assertEquals(name, R.attr.class.getField(attrName).getInt(null), array[index]);
			}
			indexesSeen.putIfAbsent(arrayName, new HashSet<Integer>());
			assertTrue(name + " repeats an index", indexesSeen.get(arrayName).add(index));
		}
		for (Map.Entry<String, Set<Integer>> entry : indexesSeen.entrySet()) {
			// Distinct indexes counted per array must equal its length, so no slot lacks a
			// constant.
			int length = ((int[]) R.styleable.class.getField(entry.getKey()).get(null)).length;
			assertEquals(entry.getKey() + " has entries without a constant", length, entry.getValue().size());
		}
	}
}
