package sk.dorlefen.narde;

import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class GameSceneTwoTest {

	private static Kvadrat kvadrat(GameSceneTwo scene, boolean bel, int nomer) {
		for (Kvadrat kvadrat : scene.arrayKvadraty) {
			if (kvadrat.getName().startsWith("kvadrat") && (bel ? kvadrat.nomerKvadratBel : kvadrat.nomerKvadratCern) == nomer) return kvadrat;
		}
		throw new AssertionError("no square " + nomer);
	}

	private static void tapName(Stage stage, String name) {
		Headless.tap(stage, stage.getRoot().findActor(name));
	}

	/** A first turn without a double: one checker from the head by each die, the second head checker refused. */
	private static void pervyjChod(GameSceneTwo scene, Stage stage, boolean bel) {
		tapName(stage, "kubikKnopka");
		Headless.act(stage, 3f);
		int odin = scene.kubikOdin, dva = scene.kubikDva;
		assertNotEquals(odin, dva);
		assertEquals(bel ? scene.VIBORBEL : scene.VIBORCERN, scene.chejChod);
		Kvadrat golova = kvadrat(scene, bel, 1);
		Headless.tap(stage, golova);
		assertEquals(bel ? scene.CHODBEL : scene.CHODCERN, scene.chejChod);
		// the picked checker's marker and one hint on each of 1 + odin, 1 + dva, 1 + odin + dva
		assertEquals(4, scene.arrayvVidPodskazka.size());
		for (int cel : new int[]{1 + odin, 1 + dva, 1 + odin + dva}) {
			boolean est = false;
			for (VidPodskazka vid : scene.arrayvVidPodskazka) est |= vid.getX() == kvadrat(scene, bel, cel).getX();
			assertTrue("hint on " + cel, est);
		}
		Fiska fiska = scene.fiskaDlaChoda;
		Headless.tap(stage, kvadrat(scene, bel, 1 + odin));
		Headless.act(stage, 1f);
		assertEquals(1 + odin, bel ? fiska.naKotoromKvadrateFiskaDlaBel : fiska.naKotoromKvadrateFiskaDlaCern);
		assertEquals(kvadrat(scene, bel, 1 + odin).getX(), fiska.getX(), 0.01f);
		assertEquals(0.5f, scene.kubikOdinSprite.getColor().a, 0.01f);
		assertEquals(bel ? scene.VIBORBEL : scene.VIBORCERN, scene.chejChod);
		Headless.tap(stage, golova);
		assertEquals("one checker leaves the head", bel ? scene.VIBORBEL : scene.VIBORCERN, scene.chejChod);
		Headless.tap(stage, kvadrat(scene, bel, 1 + odin));
		Headless.tap(stage, kvadrat(scene, bel, 1 + odin + dva));
		Headless.act(stage, 2f);
		assertEquals(1 + odin + dva, bel ? fiska.naKotoromKvadrateFiskaDlaBel : fiska.naKotoromKvadrateFiskaDlaCern);
		assertEquals(0.5f, scene.kubikDvaSprite.getColor().a, 0.01f);
		assertEquals(bel ? scene.BROSOKCERN : scene.BROSOKBEL, scene.chejChod);
	}

	@Test
	public void dvaIgrokaOtRozygrysaDoPervychChodov() {
		MyGame game = Headless.game();
		Stage menu = Headless.stage();
		tapName(menu, "spriteTwo");
		Headless.act(menu, 0.5f);
		GameSceneTwo scene = (GameSceneTwo) game.getScreen();
		Stage stage = Headless.stage();
		scene.rand = new Random(7);
		int odin = scene.kubikOdin, dva = scene.kubikDva;
		assertNotEquals(odin, dva);
		tapName(stage, "kubikKnopka");
		Headless.act(stage, 1f);
		assertEquals(odin, scene.kubikOdin);
		assertEquals(scene.ROZIGRISCHODABELN, scene.chejChod);
		tapName(stage, "kubikKnopka");
		Headless.act(stage, 2f);
		boolean bel = odin < dva;
		assertEquals(bel ? scene.BROSOKBEL : scene.BROSOKCERN, scene.chejChod);
		pervyjChod(scene, stage, bel);
		pervyjChod(scene, stage, !bel);
	}
}
