package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameSceneTelTest {

	/** The square of the scene whose number, by black's count, is nomer. */
	private static Kvadrat kvadratCern(GameSceneTel scene, int nomer) {
		// Only squares named kvadrat... count; other entries of arrayKvadraty can carry the same
		// number.
		for (Kvadrat kvadrat : scene.arrayKvadraty) if (kvadrat.nomerKvadratCern == nomer && kvadrat.getName().startsWith("kvadrat")) return kvadrat;
		throw new AssertionError("no square " + nomer);
	}

	/** A new game whose black throw, from the seeded dice, has been made and shown. */
	private static GameSceneTel brosokCern(MyGame game, long seed) {
		new GetTexture().loadGame();
		GameSceneTel scene = new GameSceneTel(game);
		// A seeded Random makes the throw repeatable: seed 1 gives 4 and 5, and seed 3 gives 3 and
		// 3.
		scene.rand = new Random(seed);
		scene.chejChod = scene.BROSOKCERN;
		scene.brosokKubikovCern();
		// Three seconds let the throw animation finish before the test taps.
		Headless.act(Headless.stage(), 3);
		return scene;
	}

	/** Puts every checker of one side on a square given by that side's count. */
	private static void postavit(GameSceneTel scene, boolean belie, int nomer) {
		for (Fiska fiska : scene.arrayFiski) {
			if (fiska.belie != belie) continue;
			if (belie) fiska.naKotoromKvadrateFiskaDlaBel = nomer;
			else fiska.naKotoromKvadrateFiskaDlaCern = nomer;
			// Square 25 means borne off, so those checkers are out of play.
			fiska.vIgre = nomer != 25;
		}
	}

	private static int fisekNaKvadrateBel(GameSceneTel scene, boolean belie, int nomerBel) {
		int skolko = 0;
		for (Fiska fiska : scene.arrayFiski) if (fiska.belie == belie && fiska.naKotoromKvadrateFiskaDlaBel == nomerBel) skolko++;
		return skolko;
	}

	@Test
	public void gameAgainstThePhoneThroughTaps() {
		MyGame game = Headless.game();
		Gdx.app.getPreferences("MyData").putInteger("brosokVibor", 1).flush();  // throws by the dice button
		game.setScreen(new GameMenuMain(game));
		Stage stage = Headless.stage();
		Headless.tap(stage, stage.getRoot().findActor("spriteTel"));
		Headless.act(stage, 1);
		assertTrue(game.getScreen() instanceof GameMenuTel);
		stage = Headless.stage();
		Headless.tap(stage, stage.getRoot().findActor("knopkaPlay"));
		Headless.act(stage, 1);
		GameSceneTel scene = (GameSceneTel) game.getScreen();
		stage = Headless.stage();

		// the opening roll: black's 5 against white's 2, then black's own throw from the seeded dice
		scene.kubikOdin = 5;
		scene.kubikDva = 2;
		scene.rand = new Random(1);
		// A second Random with the same seed repeats the scene's first two draws, so the test
		// knows black's dice without writing them out.
		Random kosti = new Random(1);
		int odin = kosti.nextInt(6) + 1, dva = kosti.nextInt(6) + 1;
		// This tap plays the opening roll with the 5 and 2 set above. Black's higher die gives
		// black the first throw.
		Headless.tap(stage, scene.hodWin);
		Headless.act(stage, 2.5f);
		assertEquals(scene.BROSOKCERN, scene.chejChod);
		Headless.tap(stage, scene.hodWin);
		Headless.act(stage, 2);
		assertEquals(odin, scene.kubikOdin);
		assertEquals(dva, scene.kubikDva);
		assertEquals(scene.VIBORCERN, scene.chejChod);

		// the head checker by the first die, then on by the second
		Headless.tap(stage, kvadratCern(scene, 1));
		assertEquals(scene.CHODCERN, scene.chejChod);
		assertEquals(4, scene.arrayvVidPodskazka.size());  // three targets and the mark on the checker
		Headless.tap(stage, kvadratCern(scene, 1 + odin));
		Headless.act(stage, 0.5f);
		assertEquals(0, scene.kubikOdin);
		assertEquals(scene.VIBORCERN, scene.chejChod);
		// The checker now on 1 + odin has to be chosen again before it takes the second die.
		Headless.tap(stage, kvadratCern(scene, 1 + odin));
		Headless.tap(stage, kvadratCern(scene, 1 + odin + dva));
		Headless.act(stage, 0.5f);
		// Black's head is square 13 by white's count, the same as black's 1, and 13 + odin + dva
		// is where the moved checker stands.
		assertEquals(14, fisekNaKvadrateBel(scene, false, 13));
		assertEquals(1, fisekNaKvadrateBel(scene, false, 13 + odin + dva));

		// white's reply, played by the program: one checker leaves its head, and the throw comes back
		Headless.act(stage, 8);
		assertEquals(14, fisekNaKvadrateBel(scene, true, 1));
		assertEquals(0, scene.kubikOdin + scene.kubikDva);
		assertEquals(scene.BROSOKCERN, scene.chejChod);
		assertTrue(scene.hodWin.hasParent());
	}

	@Test
	public void undoGivesBackThePositionAndTheDieOnlyWhereAllowed() {
		MyGame game = Headless.game();
		GameSceneTel scene = brosokCern(game, 1);  // 4 and 5
		Stage stage = Headless.stage();
		float golovaX = 0, golovaY = 0;
		// Records where the black checker with zPosition 15 stands, to check that undo puts a
		// checker back there.
		for (Fiska fiska : scene.arrayFiski) if (fiska.cernie && fiska.zPosition == 15) {
			golovaX = fiska.getX();
			golovaY = fiska.getY();
		}
		Headless.tap(stage, kvadratCern(scene, 1));
		Headless.tap(stage, kvadratCern(scene, 5));
		Headless.act(stage, 0.5f);
		Fiska pojdennaja = scene.fiskaDlaChoda;
		assertEquals(5, pojdennaja.naKotoromKvadrateFiskaDlaCern);
		assertEquals(0, scene.kubikOdin);

		// the undo button is in the in-game menu; on the first moves of a game it only shows its notice
		Headless.tap(stage, scene.knopkaMenu);
		assertTrue(scene.knopkaOtmenaHoda.hasParent());
		Headless.tap(stage, scene.knopkaOtmenaHoda);
		assertTrue(scene.estNadpisNelzaHodNazad);
		assertTrue(scene.arrayFiski.contains(pojdennaja));
		scene.render(1 / 60f);  // the notice is drawn

		// With the move count raised, undo is no longer refused as being among a game's first
		// moves.
		scene.scolkoHodovCountDlaNazad = 5;
		Headless.tap(stage, scene.knopkaOtmenaHoda);
		// Undo puts a new checker object in place of the moved one, so the old reference leaves
		// arrayFiski and fiskaDlaHodaNazad is checked instead.
		assertFalse(scene.arrayFiski.contains(pojdennaja));
		assertEquals(15, fisekNaKvadrateBel(scene, false, 13));
		assertEquals(4, scene.kubikOdin);
		// Alpha 1 shows the die as unplayed again.
		assertEquals(1, scene.kubikOdinSprite.getColor().a, 0);
		assertEquals(golovaX, scene.fiskaDlaHodaNazad.getX(), 0);
		assertEquals(golovaY, scene.fiskaDlaHodaNazad.getY(), 0);
		Headless.tap(stage, scene.knopkaMenu);
		assertFalse(scene.knopkaOtmenaHoda.hasParent());
		assertFalse(scene.estNadpisNelzaHodNazad);

		// the checker is back on the head and can be played again
		Headless.tap(stage, kvadratCern(scene, 1));
		assertEquals(scene.fiskaDlaHodaNazad, scene.fiskaDlaChoda);
		assertEquals(scene.CHODCERN, scene.chejChod);

		// a double: undo gives back the squares of the move and the dice it dimmed
		scene = brosokCern(game, 3);  // 3 and 3
		stage = Headless.stage();
		Headless.tap(stage, kvadratCern(scene, 1));
		Headless.tap(stage, kvadratCern(scene, 4));
		Headless.act(stage, 0.5f);
		// A double of 3 gives 12 squares; one step of 3 leaves 9. Undo gives back 12 and the full
		// alpha of the dimmed die.
		assertEquals(9, scene.skolKvadratovOstalosDlaChodakus);
		assertEquals(0.5f, scene.kubikOdinSprite.getColor().a, 0);
		scene.scolkoHodovCountDlaNazad = 5;
		Headless.tap(stage, scene.knopkaMenu);
		Headless.tap(stage, scene.knopkaOtmenaHoda);
		assertEquals(12, scene.skolKvadratovOstalosDlaChodakus);
		assertEquals(1, scene.kubikOdinSprite.getColor().a, 0);
		assertEquals(15, fisekNaKvadrateBel(scene, false, 13));
	}

	@Test
	public void blackWinScoresKoksMarsOrHomeMarsAndAsksForTheVideoAd() {
		MyGame game = Headless.game();
		PrintStream out = System.out;
		ByteArrayOutputStream vivod = new ByteArrayOutputStream();
		// white's squares: a checker on 1..6 gives koks, one short of home mars, all at home and none off home mars
		int[] belieNa = {3, 10, 20, 20};
		String[] scet = {"koks", "mars", "domMars", null};
		try {
			// Each black win prints the ad line once. Output is captured so that the four wins can
			// be counted, and it is restored in finally.
			System.setOut(new PrintStream(vivod, true));
			for (int i = 0; i < belieNa.length; i++) {
				GameSceneTel scene = brosokCern(game, 1);
				postavit(scene, false, 25);
				postavit(scene, true, belieNa[i]);
				if (scet[i] == null) scene.arrayFiski.get(0).naKotoromKvadrateFiskaDlaBel = 25;  // one white checker off: no score
				Fiska poslednjaja = scene.arrayFiski.get(15);
				// The last black checker stands on black's 24, and moveFiskuCernVikid bears it
				// off, which ends the game.
				poslednjaja.naKotoromKvadrateFiskaDlaCern = 24;
				poslednjaja.vIgre = true;
				scene.fiskaDlaChoda = poslednjaja;
				scene.moveFiskuCernVikid();
				Headless.act(Headless.stage(), 3);
				assertTrue(scene.konecIgri);
				assertEquals("kubokWin", scene.hodWin.getName());
			}
		} finally {
			System.setOut(out);
		}
		// A limit of -1 keeps trailing empty parts, so the part count minus one is the number of
		// lines even when the text ends with the line.
		assertEquals(4, vivod.toString().split("would show rewarded video", -1).length - 1);
		GameMenuTel menu = new GameMenuTel(game);
		// Four wins give one each of koks, mars and domMars, while the fourth game scores only the
		// win. Level 3 follows from these counts.
		assertEquals(4, menu.pobed);
		assertEquals(1, menu.koks);
		assertEquals(1, menu.mars);
		assertEquals(1, menu.domMars);
		assertEquals(0, menu.projgris);
		assertEquals(3, menu.currentLevel);
	}

	@Test
	public void whitePassesWithoutAMoveAndBearsOffToWin() {
		MyGame game = Headless.game();
		GameSceneTel scene = brosokCern(game, 1);
		// black holds the squares both white dice lead to from white's head
		scene.kubikOdin = 3;
		scene.kubikDva = 5;
		// Squares 4 and 6 are white's head 1 plus 3 and plus 5, so both of white's moves land on
		// black.
		scene.arrayFiski.get(15).naKotoromKvadrateFiskaDlaBel = 4;
		scene.arrayFiski.get(16).naKotoromKvadrateFiskaDlaBel = 6;
		scene.uzePeresliKCern = false;
		scene.posleBroskaBel();
		// White has no move, so nothing leaves the head, both now and after the pass.
		assertEquals(15, fisekNaKvadrateBel(scene, true, 1));
		Headless.act(Headless.stage(), 0.8f);
		assertEquals(15, fisekNaKvadrateBel(scene, true, 1));
		assertEquals(scene.BROSOKCERN, scene.chejChod);
		assertTrue(scene.animBrosokKubikovCern);  // black throws by itself, as brosokVibor 2 says

		// all white at home, two left: the exact die bears one off, the larger die the last one
		scene = brosokCern(game, 2);
		postavit(scene, true, 25);
		Random kosti = new Random(1);
		int odin = kosti.nextInt(6) + 1;  // 4, then 5
		// The checkers stand on 21 and 24. The 4 bears off the one on 21 exactly, and the 5 bears
		// off the one on 24 as the larger die.
		scene.arrayFiski.get(0).naKotoromKvadrateFiskaDlaBel = 25 - odin;
		scene.arrayFiski.get(1).naKotoromKvadrateFiskaDlaBel = 24;
		scene.rand = new Random(1);
		scene.chejChod = scene.BROSOKBEL;
		scene.brosokKubikovBel();
		Headless.act(Headless.stage(), 7);
		assertEquals(15, fisekNaKvadrateBel(scene, true, 25));
		assertTrue(scene.konecIgri);
		// A white win counts as a loss for the player: projgris goes up and pobed stays 0.
		assertEquals(1, Gdx.app.getPreferences("MyData").getInteger("projgris", 0));
		assertEquals(0, Gdx.app.getPreferences("MyData").getInteger("pobed", 0));
	}

	@Test
	public void onceBlackHandsOverTheThrowItsTapsAndUndoWaitForWhite() {
		MyGame game = Headless.game();
		Gdx.app.getPreferences("MyData").putInteger("brosokVibor", 1).flush();  // black's throw waits for the button
		GameSceneTel scene = brosokCern(game, 1);  // 4 and 5
		Stage stage = Headless.stage();
		scene.scolkoHodovCountDlaNazad = 5;
		Headless.tap(stage, kvadratCern(scene, 1));
		Headless.tap(stage, kvadratCern(scene, 5));
		Headless.act(stage, 0.5f);
		Headless.tap(stage, kvadratCern(scene, 5));
		Headless.tap(stage, kvadratCern(scene, 10));
		Headless.act(stage, 0.5f);  // both dice played; white throws 0.7 s later
		assertEquals(scene.BROSOKBEL, scene.chejChod);
		// This tap, made after the throw passed to white, must not choose a checker.
		Headless.tap(stage, kvadratCern(scene, 10));
		Headless.tap(stage, scene.knopkaMenu);
		Headless.tap(stage, scene.knopkaOtmenaHoda);
		assertTrue(scene.estNadpisNelzaHodNazad);
		// Black's 10 is square 22 by white's count. The checker is still there, so the undo did
		// nothing.
		assertEquals(1, fisekNaKvadrateBel(scene, false, 22));  // black's 10
		Headless.tap(stage, scene.knopkaMenu);
		Headless.act(stage, 8);
		assertEquals(scene.BROSOKCERN, scene.chejChod);
	}

	@Test
	public void whitePlaysDieOneThatDieTwosBearOffFreed() {
		MyGame game = Headless.game();
		Gdx.app.getPreferences("MyData").putInteger("brosokVibor", 1).flush();  // black's throw waits for the button
		GameSceneTel scene = brosokCern(game, 1);
		// white: one on 20, four on 24, the rest off; black holds 23, so the 3 has no move until the 5 bears 20 off
		postavit(scene, true, 25);
		for (int i = 0; i < 5; i++) {
			scene.arrayFiski.get(i).naKotoromKvadrateFiskaDlaBel = i == 0 ? 20 : 24;
			scene.arrayFiski.get(i).vIgre = true;
		}
		scene.arrayFiski.get(15).naKotoromKvadrateFiskaDlaBel = 23;
		// 23 by white's count is 11 by black's, by the same formula as in the six-in-a-row test.
		scene.arrayFiski.get(15).naKotoromKvadrateFiskaDlaCern = 11;
		scene.kubikOdin = 3;
		scene.kubikDva = 5;
		// The home flag is set by hand because postavit only moves checkers.
		scene.vseFiskiDomaBel = true;
		scene.uzePeresliKCern = false;
		scene.posleBroskaBel();
		Headless.act(Headless.stage(), 4);
		assertEquals(0, fisekNaKvadrateBel(scene, true, 20));
		// The 5 bore off the checker on 20, then the 3 bore off one from 24, leaving three there.
		assertEquals(3, fisekNaKvadrateBel(scene, true, 24));
		assertEquals(scene.BROSOKCERN, scene.chejChod);
	}

	@Test
	public void aStepThatClosesSixInARowIsNoMoveForBlack() {
		MyGame game = Headless.game();
		GameSceneTel scene = brosokCern(game, 1);
		// by white's count: black on 4, 8, 10, 11, 12 and 13; white on 18 and 14, none past 18
		int[] naKvadrate = {4, 8, 10, 11, 12, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 18, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14};
		for (int i = 0; i < 30; i++) {
			// The first 15 entries go to black checkers 15 to 29, the rest to white checkers 0 to
			// 14.
			Fiska fiska = scene.arrayFiski.get(i < 15 ? 15 + i : i - 15);
			fiska.naKotoromKvadrateFiskaDlaBel = naKvadrate[i];
			// Converts white's count to black's: 13 gives 1, 18 gives 6, 4 gives 16.
			fiska.naKotoromKvadrateFiskaDlaCern = (naKvadrate[i] + 11) % 24 + 1;
			fiska.vIgre = true;
		}
		// the 5 left: 4 to 9 would close 8..13, every other step is blocked or off the board
		scene.kubikOdin = 5;
		scene.kubikDva = 0;
		scene.proverkaCernMogutHoditPoslePervogoChoda();
		// With the 5 as the only die left, black has no move at all.
		assertFalse(scene.estKudaChodit);
		assertFalse(scene.estNadpisNelzaSestFisek);
	}
}
