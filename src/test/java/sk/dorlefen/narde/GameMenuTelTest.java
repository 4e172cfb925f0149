/*
 * Headless tests of the phone-game menu screen. The first stores counts in the MyData preferences
 * and opens the screen by tapping spriteTel on the main menu. It then checks the level, targets
 * and cup, toggles the statistics, and exits. The second writes the counters straight into the
 * fields and checks where switchZadanieAndLevel puts each level boundary.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameMenuTelTest {

	@Test
	public void menuShowsTheSavedLevelCupAndStatistics() {
		MyGame game = Headless.game();
		// flush writes the counts before the screen is built, so it reads them when it loads: 100
		// pobed and 1 mars should give level 9.
		Gdx.app.getPreferences("MyData").putInteger("pobed", 100).putInteger("mars", 1).putInteger("projgris", 7).flush();
		game.setScreen(new GameMenuMain(game));
		Stage stage = Headless.stage();
		Headless.tap(stage, stage.getRoot().findActor("spriteTel"));
		// Acting one second runs the tap's actions, so the screen has switched before getScreen is
		// cast.
		Headless.act(stage, 1);
		GameMenuTel menu = (GameMenuTel) game.getScreen();
		assertEquals(9, menu.currentLevel);
		// The targets are totals, not differences: 125 and 5 against the saved 100 and 1.
		assertEquals(125, menu.pobedZ);
		assertEquals(5, menu.marsZ);
		assertEquals(7, menu.projgris);
		assertEquals(menu.kubok.textureKubok[8].getU(), menu.kubok.kubok.getU(), 0);  // kubokJpic, the ninth cup
		assertEquals(menu.kubok.textureKubok[8].getV(), menu.kubok.kubok.getV(), 0);

		stage = Headless.stage();
		Headless.tap(stage, menu.knopkaStatistika);
		Headless.act(stage, 0.5f);
		assertTrue(menu.showStatistika);
		assertTrue(menu.plaskaPorazenij2.hasParent());
		// One render while the statistics plate is attached, so drawing that state runs before it
		// is hidden.
		menu.render(1 / 60f);
		// A second tap on the same button hides the statistics again.
		Headless.tap(stage, menu.knopkaStatistika);
		Headless.act(stage, 0.5f);
		assertFalse(menu.showStatistika);
		assertFalse(menu.plaskaPorazenij2.hasParent());

		Headless.tap(stage, menu.knopkaExit);
		Headless.act(stage, 0.5f);
		assertTrue(game.getScreen() instanceof GameMenuMain);
	}

	@Test
	public void levelThresholds() {
		// One menu serves every row: pobed alone stops at level 8 (75 and 150 both give 8), and a
		// single mars then reaches 9.
		GameMenuTel menu = new GameMenuTel(Headless.game());
		// pobed, mars, koks, domMars, then the level they give
		int[][] sceta = {
				{0, 0, 0, 0, 1}, {1, 0, 0, 0, 2}, {74, 0, 0, 0, 7}, {75, 0, 0, 0, 8},
				{150, 0, 0, 0, 8}, {100, 1, 0, 0, 9}, {300, 30, 0, 0, 15}, {350, 40, 0, 0, 15},
				{350, 40, 1, 0, 16}, {550, 80, 15, 0, 19}, {550, 80, 15, 1, 20}};
		// Each row sets all four counters before recomputing, so nothing from the previous row's
		// counters is read.
		for (int[] scet : sceta) {
			menu.pobed = scet[0];
			menu.mars = scet[1];
			menu.koks = scet[2];
			menu.domMars = scet[3];
			menu.switchZadanieAndLevel();
			assertEquals("pobed " + scet[0] + ", mars " + scet[1] + ", koks " + scet[2] + ", domMars " + scet[3], scet[4], menu.currentLevel);
		}
		assertEquals(0, menu.pobedZ);  // the top level has no targets left
		// Level 19 with no domMars: the next targets are 1 domMars and 15 koks, the koks count at
		// which the rows above reach 19.
		menu.pobed = 500;
		menu.mars = 70;
		menu.koks = 10;
		menu.domMars = 0;
		menu.switchZadanieAndLevel();
		assertEquals(19, menu.currentLevel);
		assertEquals(1, menu.domMarsZ);
		assertEquals(15, menu.koksZ);
	}
}
