package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameSceneTelTest {

	/** The square of the scene whose number, by black's count, is nomer. */
	private static Kvadrat kvadratCern(GameSceneTel scene, int nomer) {
		for (Kvadrat kvadrat : scene.arrayKvadraty) if (kvadrat.nomerKvadratCern == nomer && kvadrat.getName().startsWith("kvadrat")) return kvadrat;
		throw new AssertionError("no square " + nomer);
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
		Random kosti = new Random(1);
		int odin = kosti.nextInt(6) + 1, dva = kosti.nextInt(6) + 1;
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
		Headless.tap(stage, kvadratCern(scene, 1 + odin));
		Headless.tap(stage, kvadratCern(scene, 1 + odin + dva));
		Headless.act(stage, 0.5f);
		assertEquals(14, fisekNaKvadrateBel(scene, false, 13));
		assertEquals(1, fisekNaKvadrateBel(scene, false, 13 + odin + dva));

		// white's reply, played by the program: one checker leaves its head, and the throw comes back
		Headless.act(stage, 8);
		assertEquals(14, fisekNaKvadrateBel(scene, true, 1));
		assertEquals(0, scene.kubikOdin + scene.kubikDva);
		assertEquals(scene.BROSOKCERN, scene.chejChod);
		assertTrue(scene.hodWin.hasParent());
	}
}
