/*
 * Checks how Player.queryPlayers applies a PlayerFilter to the data stored before each test. Each
 * test edits the shared filter field and reads the matching names through names(), so each
 * assertion checks both which players match and their order.
 */
package com.velvilin.scoutlist;

import static org.junit.Assert.assertEquals;

import com.velvilin.scoutlist.data.Player;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PlayerFilter;
import unnamed.PlayerSortOrder;

@RunWith(RobolectricTestRunner.class)
public class QueryRulesTest {

	/**
	 * JUnit 4 builds a new test instance for each test method, so every test starts from a fresh
	 * filter. Within a test, settings pile up until the field is replaced.
	 */
	private PlayerFilter filter = new PlayerFilter();

	@Before
	public void load() throws Exception {
		TestSupport.loadData();
	}

	private List<String> names() {
		List<String> names = new ArrayList<>();
		for (Player player : Player.queryPlayers("", filter)) {
			names.add(player.name);
		}
		return names;
	}

	@Test
	public void ageAndStatBucketsIncludeBothEnds() {
		filter.minAge = 2;
		assertEquals(List.of("Tim Bakker", "Pedro Alves", "Lucas Pereira"), names());
		filter.minAge = 1;
		assertEquals(List.of("Jan de Vries"), names());
		filter.minAge = 4;
		assertEquals(List.of("Daan Visser", "Maximiliano Hernandez", "Esteban Mora"), names());
		// A new filter drops the age bound, so the attack check sees only its own bound.
		filter = new PlayerFilter();
		filter.minAttack = 8;
		assertEquals(List.of("Andres Quiros", "Jan de Vries"), names());
		// Zero has to clear the attack bound here, or it would still narrow the defend check
		// below.
		filter.minAttack = 0;
		filter.minDefend = 9;
		assertEquals(List.of("Daan Visser", "Maximiliano Hernandez", "Kofi Mensah"), names());
	}

	@Test
	public void aPriceOfZeroIsNoLimit() {
		assertEquals(10, names().size());
		filter.maxPrice = 600000;
		assertEquals(List.of("Kofi Mensah", "Lucas Pereira", "Esteban Mora", "Rafael Costa"), names());
		filter.maxPrice = 0;
		filter.minPrice = 1800000;
		assertEquals(List.of("Daan Visser", "Maximiliano Hernandez", "Andres Quiros"), names());
	}

	@Test
	public void eachSortOrderPutsItsPlayerFirst() {
		// Indexed by each order's value field, not by its position in values(), so entries must
		// follow those values.
		String[] first = { "Daan Visser", "Daan Visser", "Esteban Mora", "Daan Visser", "Esteban Mora", "Jan de Vries" };
		for (PlayerSortOrder order : PlayerSortOrder.values()) {
			filter.sortOrder = order;
			assertEquals(order.name(), first[order.value], names().get(0));
		}
		filter.sortOrder = PlayerSortOrder.AgeLowToHigh;
		// Index 9 is the last row, since the unfiltered data holds ten players.
		assertEquals("Esteban Mora", names().get(9));
	}

	@Test
	public void theCountryFilterMatchesTeamsPlayingThere() {
		filter.country = "Costa Rica";
		assertEquals(List.of("Maximiliano Hernandez", "Andres Quiros", "Esteban Mora"), names());
		filter.country = "Cote d'Ivoire";
		assertEquals(List.of(), names());
	}
}
