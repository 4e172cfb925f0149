/*
 * Tests the local two-player scene by driving it through the headless stage as a player would:
 * taps on squares and named buttons, with dice fixed by swapping the scene's `rand`. `scena`
 * builds a fresh scene. `postavit` then overrides checker positions, and `brosok` throws chosen
 * dice for one side. `chod` taps a source and a target and lets the animations run. Positions must
 * be set before `brosok`, because the throw routine itself can pass the turn when no move exists.
 * Assertions read `chejChod`, the hint actors and each checker's square in its side's own count.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class GameSceneTwoTest {

	/**
	 * Finds the square by its number in the given side's count, among actors whose names start
	 * with "kvadrat". A missing number fails the test with an `AssertionError`.
	 */
	private static Kvadrat kvadrat(GameSceneTwo scene, boolean bel, int nomer) {
		for (Kvadrat kvadrat : scene.arrayKvadraty) {
			if (kvadrat.getName().startsWith("kvadrat") && (bel ? kvadrat.nomerKvadratBel : kvadrat.nomerKvadratCern) == nomer) return kvadrat;
		}
		throw new AssertionError("no square " + nomer);
	}

	/**
	 * A name the stage does not hold gives a null actor, and `tap` then fails on it.
	 */
	private static void tapName(Stage stage, String name) {
		Headless.tap(stage, stage.getRoot().findActor(name));
	}


	/** A scene built as the menu builds it, its opening roll done. */
	private static GameSceneTwo scena() {
		// `Headless.game` clears "MyData" on every call. The textures are loaded before the scene
		// is built, and `setScreen` makes the scene's stage the input processor that
		// `Headless.stage` returns.
		MyGame game = Headless.game();
		new GetTexture().loadGameTwo();
		GameSceneTwo scene = new GameSceneTwo(game);
		game.setScreen(scene);
		return scene;
	}

	/** Puts the side's checkers, lowest on the head first, on the given squares of its own count (25 = borne off). */
	private static void postavit(GameSceneTwo scene, boolean bel, int... nomera) {
		// `k` counts the side's checkers placed so far, so only the first `nomera.length` of them
		// in `arrayFiski` order move, and the rest keep their squares.
		int k = 0;
		for (Fiska fiska : scene.arrayFiski) {
			if ((bel ? fiska.belie : fiska.cernie) && k < nomera.length) {
				// The other side's number is mirrored by 12; for example 16 gives (16 + 11) % 24 +
				// 1 = 4, and 11 gives 23. A borne-off checker (25) gets 0 there and leaves play.
				int nomer = nomera[k++], drugoj = nomer == 25 ? 0 : (nomer + 11) % 24 + 1;
				fiska.naKotoromKvadrateFiskaDlaBel = bel ? nomer : drugoj;
				fiska.naKotoromKvadrateFiskaDlaCern = bel ? drugoj : nomer;
				fiska.zPosition = k;
				fiska.vIgre = nomer != 25;
			}
		}
	}

	/** The side to move throws the given dice with the dice button's own routine. */
	private static void brosok(GameSceneTwo scene, boolean bel, final int... kosti) {
		// Each `nextInt` call ignores its bound and returns the next given die minus one, cycling
		// through `kosti`.
		scene.rand = new Random() {
			int i;

			@Override
			public int nextInt(int n) {
				return kosti[i++ % kosti.length] - 1;
			}
		};
		// Putting the scene straight into the side's throw state skips the opening roll.
		scene.chejChod = bel ? scene.BROSOKBEL : scene.BROSOKCERN;
		if (bel) scene.brosokKubikovBel();
		else scene.brosokKubikovCern();
		// Four seconds let the dice animation end and any automatic hand-over of the throw happen.
		Headless.act(Headless.stage(), 4f);
	}

	private static int gde(Fiska fiska, boolean bel) {
		return bel ? fiska.naKotoromKvadrateFiskaDlaBel : fiska.naKotoromKvadrateFiskaDlaCern;
	}

	/** Taps the source square, then the target; returns the checker that was picked. */
	private static Fiska chod(GameSceneTwo scene, boolean bel, int otkuda, Object kuda) {
		Stage stage = Headless.stage();
		Headless.tap(stage, kvadrat(scene, bel, otkuda));
		Fiska fiska = scene.fiskaDlaChoda;
		Headless.tap(stage, kuda instanceof String ? stage.getRoot().findActor((String) kuda) : kvadrat(scene, bel, (Integer) kuda));
		Headless.act(stage, 2f);
		return fiska;
	}

	/** A first turn without a double: one checker from the head by each die, the second head checker refused. */
	private static void pervyjChod(GameSceneTwo scene, Stage stage, boolean bel) {
		// Three seconds let the dice settle before the head is tapped.
		tapName(stage, "kubikKnopka");
		Headless.act(stage, 3f);
		int odin = scene.kubikOdin, dva = scene.kubikDva;
		// A double would change the head rule checked below.
		assertNotEquals(odin, dva);
		assertEquals(bel ? scene.VIBORBEL : scene.VIBORCERN, scene.chejChod);
		Kvadrat golova = kvadrat(scene, bel, 1);
		Headless.tap(stage, golova);
		assertEquals(bel ? scene.CHODBEL : scene.CHODCERN, scene.chejChod);
		// the picked checker's marker and one hint on each of 1 + odin, 1 + dva, 1 + odin + dva
		assertEquals(4, scene.arrayvVidPodskazka.size());
		for (int cel : new int[]{1 + odin, 1 + dva, 1 + odin + dva}) {
			boolean est = false;
			// A hint counts as present when its x matches the target square's x. For example, dice
			// 3 and 5 need hints on 4, 6 and 9.
			for (VidPodskazka vid : scene.arrayvVidPodskazka) est |= vid.getX() == kvadrat(scene, bel, cel).getX();
			assertTrue("hint on " + cel, est);
		}
		Fiska fiska = scene.fiskaDlaChoda;
		Headless.tap(stage, kvadrat(scene, bel, 1 + odin));
		Headless.act(stage, 1f);
		assertEquals(1 + odin, bel ? fiska.naKotoromKvadrateFiskaDlaBel : fiska.naKotoromKvadrateFiskaDlaCern);
		assertEquals(kvadrat(scene, bel, 1 + odin).getX(), fiska.getX(), 0.01f);
		// A spent die is drawn at half alpha.
		assertEquals(0.5f, scene.kubikOdinSprite.getColor().a, 0.01f);
		assertEquals(bel ? scene.VIBORBEL : scene.VIBORCERN, scene.chejChod);
		// The state stays at choosing, because no second checker may leave the head.
		Headless.tap(stage, golova);
		assertEquals("one checker leaves the head", bel ? scene.VIBORBEL : scene.VIBORCERN, scene.chejChod);
		// The same checker goes on by the second die, from 1 + odin to 1 + odin + dva.
		Headless.tap(stage, kvadrat(scene, bel, 1 + odin));
		Headless.tap(stage, kvadrat(scene, bel, 1 + odin + dva));
		Headless.act(stage, 2f);
		assertEquals(1 + odin + dva, bel ? fiska.naKotoromKvadrateFiskaDlaBel : fiska.naKotoromKvadrateFiskaDlaCern);
		assertEquals(0.5f, scene.kubikDvaSprite.getColor().a, 0.01f);
		// Once both dice are spent, the throw passes to the other side.
		assertEquals(bel ? scene.BROSOKCERN : scene.BROSOKBEL, scene.chejChod);
	}

	@Test
	public void dvaIgrokaOtRozygrysaDoPervychChodov() {
		MyGame game = Headless.game();
		// The main menu's "spriteTwo" actor opens the two-player scene, as a real player would.
		game.setScreen(new GameMenuMain(game));
		Stage menu = Headless.stage();
		tapName(menu, "spriteTwo");
		Headless.act(menu, 0.5f);
		GameSceneTwo scene = (GameSceneTwo) game.getScreen();
		Stage stage = Headless.stage();
		// The opening values were drawn when the scene was built; the seed only governs later
		// throws.
		scene.rand = new Random(7);
		int odin = scene.kubikOdin, dva = scene.kubikDva;
		assertNotEquals(odin, dva);
		tapName(stage, "kubikKnopka");
		Headless.act(stage, 1f);
		assertEquals(odin, scene.kubikOdin);
		assertEquals(scene.ROZIGRISCHODABELN, scene.chejChod);
		tapName(stage, "kubikKnopka");
		Headless.act(stage, 2f);
		// White moves first when the first opening die is lower.
		boolean bel = odin < dva;
		assertEquals(bel ? scene.BROSOKBEL : scene.BROSOKCERN, scene.chejChod);
		pervyjChod(scene, stage, bel);
		pervyjChod(scene, stage, !bel);
	}

	@Test
	public void punktSopernikaZakryt() {
		GameSceneTwo scene = scena();
		postavit(scene, false, 16);                      // black on white's 4
		brosok(scene, true, 3, 5);
		assertEquals(scene.VIBORBEL, scene.chejChod);
		// The head's hints exclude 4, because black holds it.
		Headless.tap(Headless.stage(), kvadrat(scene, true, 1));
		assertEquals("the checker's marker and the hints on 6 and 9", 3, scene.arrayvVidPodskazka.size());
		// The move onto the held square is refused, and the checker stays on the head.
		Fiska fiska = chod(scene, true, 1, 4);
		assertEquals(1, gde(fiska, true));
		assertEquals(scene.VIBORBEL, scene.chejChod);
		// 3 + 5 reaches 9 through the free square 6.
		chod(scene, true, 1, 9);
		assertEquals(9, gde(fiska, true));
	}

	@Test
	public void golovaOdnaFiskaKromePervogoDubla() {
		GameSceneTwo scene = scena();
		// On the first turn a 6-6 lets a second checker leave the head.
		brosok(scene, true, 6, 6);
		Fiska pervaja = chod(scene, true, 1, 7);
		assertEquals(7, gde(pervaja, true));
		Fiska vtoraja = chod(scene, true, 1, 7);
		assertNotEquals(pervaja, vtoraja);
		assertEquals("a second checker leaves the head on the first 6-6", 7, gde(vtoraja, true));

		scene = scena();
		// With the first-turn flag cleared, a 4-4 lets only one head checker go.
		scene.belPrvijChod = false;
		brosok(scene, true, 4, 4);
		chod(scene, true, 1, 5);
		Headless.tap(Headless.stage(), kvadrat(scene, true, 1));
		assertEquals("one checker per turn leaves the head later on", scene.VIBORBEL, scene.chejChod);
	}

	@Test
	public void sestVRadNelzaPokaSopernikNeProsel() {
		GameSceneTwo scene = scena();
		// White already holds 3 to 7. A move from 1 to 2 would make six in a row, 2 to 7, with no
		// black checker past them.
		postavit(scene, true, 3, 4, 5, 6, 7);
		brosok(scene, true, 1, 4);
		Fiska fiska = chod(scene, true, 1, 2);
		assertEquals(1, gde(fiska, true));
		assertTrue(scene.estNadpisNelzaSestFisek);
		scene.render(1 / 60f);                           // the notice is drawn
		assertEquals(scene.VIBORBEL, scene.chejChod);
		// Black's 20 is white's (20 + 11) % 24 + 1 = 8, just past 2 to 7.
		postavit(scene, false, 20);                      // a black checker past the block
		chod(scene, true, 1, 2);
		assertEquals(2, gde(fiska, true));

		scene = scena();                                 // a double: the same black checker lets the sixth in
		// White holds 18 to 23, and the black checker is again on white's 8.
		postavit(scene, true, 18, 19, 20, 21, 22, 23);
		postavit(scene, false, 20);
		brosok(scene, true, 6, 6);
		assertEquals(24, gde(chod(scene, true, 18, 24), true));
	}

	@Test
	public void sestVRadPoslednemuKubikuNeChod() {
		for (boolean bel : new boolean[]{true, false}) {
			GameSceneTwo scene = scena();
			// Fifteen checkers of the side; nine already sit on 24.
			postavit(scene, bel, 14, 18, 20, 21, 22, 23, 24, 24, 24, 24, 24, 24, 24, 24, 24);
			brosok(scene, bel, 5, 3);
			// Spends the 3, leaving only the 5.
			chod(scene, bel, 18, 21);
			// the 5 left: 14 to 19 would close 19..24, every other step runs past 24
			assertEquals(bel ? scene.BROSOKCERN : scene.BROSOKBEL, scene.chejChod);
		}
	}

	@Test
	public void vykidTolkoKogdaVseDoma() {
		GameSceneTwo scene = scena();
		// White's single checker on 18 sits outside home, 19 to 24.
		postavit(scene, true, 18, 19, 19, 19, 20, 20, 20, 21, 21, 21, 23, 23, 24, 24, 24);
		brosok(scene, true, 1, 6);
		// "kvadratNiz14" is white's bear-off target here; black uses "kvadratVerch1".
		Fiska fiska = chod(scene, true, 19, "kvadratNiz14");
		assertEquals("no bearing off while a checker is outside home", 19, gde(fiska, true));
		// With the 1 spent, every white checker is home, and 19 + 6 = 25 bears off.
		chod(scene, true, 18, 19);
		assertEquals(scene.VIBORBEL, scene.chejChod);
		fiska = chod(scene, true, 19, "kvadratNiz14");
		assertEquals(25, gde(fiska, true));

		scene = scena();                                 // a double bears off four times
		// Each 2 takes a checker from 23 exactly to 25.
		postavit(scene, true, 19, 19, 20, 20, 21, 21, 22, 22, 23, 23, 23, 23, 24, 24, 24);
		brosok(scene, true, 2, 2);
		for (int i = 0; i < 4; i++) {
			assertEquals(scene.VIBORBEL, scene.chejChod);
			assertEquals(25, gde(chod(scene, true, 23, "kvadratNiz14"), true));
		}
		assertEquals(scene.BROSOKCERN, scene.chejChod);
	}

	@Test
	public void vykidSummojKubikov() {
		for (boolean bel : new boolean[]{true, false}) {
			GameSceneTwo scene = scena();
			// Only 20 and 22 remain on the board.
			postavit(scene, bel, 20, 22, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25);
			brosok(scene, bel, 2, 3);
			// 20 + 2 + 3 = 25 uses both dice, so the turn passes even though 22 remains.
			assertEquals("off from 20 by 2 + 3", 25, gde(chod(scene, bel, 20, bel ? "kvadratNiz14" : "kvadratVerch1"), bel));
			assertEquals(bel ? scene.BROSOKCERN : scene.BROSOKBEL, scene.chejChod);
		}
	}

	@Test
	public void vykidDublemZaNeskolkoShagov() {
		GameSceneTwo scene = scena();
		postavit(scene, true, 19, 21, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25);
		// The double 1-1 gives four steps of 1; moving 21 to 22 uses one.
		brosok(scene, true, 1, 1);
		chod(scene, true, 21, 22);
		// Bearing off from 19 needs 6 steps, more than the 3 left, so the checker stays.
		assertEquals("6 steps off from 19, 3 left", 19, gde(chod(scene, true, 19, "kvadratNiz14"), true));
		// 22 + 3 = 25 uses the last three steps.
		assertEquals("22 goes off in its 3 steps left", 25, gde(chod(scene, true, 22, "kvadratNiz14"), true));
		assertEquals(scene.BROSOKCERN, scene.chejChod);

		scene = scena();
		postavit(scene, false, 19, 21, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25);
		brosok(scene, false, 1, 1);
		chod(scene, false, 21, 22);
		assertEquals(19, gde(chod(scene, false, 19, "kvadratVerch1"), false));
		assertEquals(25, gde(chod(scene, false, 22, "kvadratVerch1"), false));
	}

	@Test
	public void podskazkaDublaDomaStopSopernik() {
		GameSceneTwo scene = scena();
		postavit(scene, true, 19, 21, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25);
		postavit(scene, false, 11);                      // black on white's 23
		brosok(scene, true, 2, 2);
		// From 19 with 2-2, the own checker on 21 gets a hint. Black on 23 blocks the next step,
		// so no further hints appear.
		Headless.tap(Headless.stage(), kvadrat(scene, true, 19));
		assertEquals("the marker and a hint on 21 (own checker), none from 23 (black) on", 2, scene.arrayvVidPodskazka.size());
		assertEquals(kvadrat(scene, true, 21).getX(), scene.arrayvVidPodskazka.get(0).getX(), 0.01f);
	}

	@Test
	public void netChodaPeredaemBrosok() {
		GameSceneTwo scene = scena();
		postavit(scene, true, 22, 22);
		postavit(scene, false, 16, 18);                  // head blocked for 3 and 5, 22 runs past 24
		brosok(scene, true, 3, 5);
		// No legal move exists, so the throw routine hands the throw to black at once.
		assertEquals(scene.BROSOKCERN, scene.chejChod);

		scene = scena();                                 // all home, nothing to bear off, 22 and 23 held
		// Black's 10 and 11 are white's 22 and 23. Moves from 21 by 1, 2 or 1 + 2 all land on or
		// pass those squares, and bearing off from 21 needs 4.
		postavit(scene, true, 21, 21, 21, 21, 21, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25);
		postavit(scene, false, 10, 11);
		brosok(scene, true, 1, 2);
		assertEquals(scene.BROSOKCERN, scene.chejChod);
	}

	@Test
	public void pobeda() {
		GameSceneTwo scene = scena();
		postavit(scene, true, 24, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25);
		// Bearing off the last checker from 24 with a 1 ends the game.
		brosok(scene, true, 1, 2);
		chod(scene, true, 24, "kvadratNiz14");
		assertTrue(scene.vseSkinul);
		// The win banner shows region 3 of its textures for white and region 4 for black.
		assertEquals(scene.hodWin.textureHodWin[3].getU(), scene.hodWin.hodWin.getU(), 0f);
		assertTrue(scene.hodWin.hasParent() && scene.knopkaRestart.hasParent() && scene.knopkaExit.hasParent());
		// The state stays at white's move after the win.
		assertEquals(scene.CHODBEL, scene.chejChod);

		scene = scena();
		postavit(scene, false, 23, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25);
		brosok(scene, false, 2, 3);
		chod(scene, false, 23, "kvadratVerch1");
		assertTrue(scene.vseSkinul);
		assertEquals(scene.hodWin.textureHodWin[4].getU(), scene.hodWin.hodWin.getU(), 0f);
	}

	@Test
	public void menuZvukRestartVychod() {
		MyGame game = Headless.game();
		GameSceneTwo scene = scena();
		Stage stage = Headless.stage();
		// `knopkaMenu` toggles the restart, exit and sound buttons on and off.
		tapName(stage, "knopkaMenu");
		assertTrue(scene.knopkaRestart.hasParent() && scene.knopkaExit.hasParent() && scene.knopkaSoundOn.hasParent());
		tapName(stage, "knopkaMenu");
		assertTrue(!scene.knopkaRestart.hasParent() && !scene.knopkaExit.hasParent() && !scene.knopkaSoundOn.hasParent());
		tapName(stage, "knopkaMenu");
		// Turning sound off swaps in the sound-off button.
		tapName(stage, "knopkaSoundOn");
		assertTrue(scene.soundOff && scene.knopkaSoundOff.hasParent() && !scene.knopkaSoundOn.hasParent());
		// Restart builds a new scene, which reads `soundOff` back from the preferences and opens
		// at black's opening roll.
		tapName(stage, "knopkaRestart");
		GameSceneTwo novaja = (GameSceneTwo) game.getScreen();
		assertNotEquals(scene, novaja);
		assertTrue("sound off read back", novaja.soundOff);
		assertEquals(novaja.ROZIGRISCHODACERN, novaja.chejChod);
		// The restarted scene has its own stage, now the input processor.
		stage = Headless.stage();
		tapName(stage, "knopkaMenu");
		assertTrue(novaja.knopkaSoundOff.hasParent());
		tapName(stage, "knopkaSoundOn");
		// The stored `soundOff` flag is false again after this tap.
		assertTrue(!Gdx.app.getPreferences("MyData").getBoolean("soundOff", true));
		tapName(stage, "knopkaExit");
		// Exit returns the game to the main menu.
		assertTrue(game.getScreen() instanceof GameMenuMain);
	}
}
