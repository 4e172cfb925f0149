/*
 * Starts the game headless and checks three things. First, create() fits both fonts, requests both
 * ad types and opens the main menu. Second, each main-menu button opens its own screen. Third, the
 * exit button ends the program with status 0. The exit is trapped by a temporary SecurityManager,
 * whose checkExit records the code and throws, so the test JVM keeps running.
 */
package sk.dorlefen.narde;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The start of the game and its main menu, driven headless through the real screens. */
public class StartTest {

	@Test
	public void createFitsBothFontsStartsAdsAndShowsMainMenu() {
		// The result is discarded: it is called only for its side effects, before a separate
		// MyGame is built and created from scratch.
		Headless.game();
		MyGame game = new MyGame(null);
		game.create();

		// Each font is shrunk until the sample text just fits its limit (4 and 3.5 tenths of the height).
		float menu = new GlyphLayout(game.font, "Старт сверху").width;
		float stat = new GlyphLayout(game.fontStat, "Старт сверху").width;
		// The 0.9 lower bound checks the font was not shrunk further than needed: with
		// kvadrat10Menu 100, the width must lie in (360, 400].
		assertTrue(menu <= game.kvadrat10Menu * 4 && menu > game.kvadrat10Menu * 4 * 0.9f);
		assertTrue(stat <= game.kvadrat10Menu * 3.5f && stat > game.kvadrat10Menu * 3.5f * 0.9f);
		// Bits 1 and 128 are interstitial and rewarded video; isLoaded is true only if create()
		// requested both.
		assertTrue(GdxAppodeal.isLoaded(1) && GdxAppodeal.isLoaded(128));
		assertTrue(game.getScreen() instanceof GameMenuMain);
	}

	@Test
	public void mainMenuButtonsOpenTheirScreens() {
		MyGame game = Headless.game();
		String[] knopki = {"spriteInt", "spriteTel", "spriteTwo", "spriteSet"};
		Class<?>[] ekrany = {GameSceneRules.class, GameMenuTel.class, GameSceneTwo.class, GameSceneSettings.class};
		for (int i = 0; i < knopki.length; i++) {
			game.setScreen(new GameMenuMain(game));
			Stage stage = Headless.stage();
			Headless.tap(stage, stage.getRoot().findActor(knopki[i]));
			Headless.act(stage, 0.35f);
			// The button name is the failure message, so a failure shows which button led to the
			// wrong screen.
			assertEquals(knopki[i], ekrany[i], game.getScreen().getClass());
		}
	}

	@Test
	public void exitEndsTheProgram() {
		MyGame game = Headless.game();
		GameMenuMain menu = new GameMenuMain(game);
		game.setScreen(menu);
		// An array, so the anonymous manager can write into it.
		final int[] status = {-1};
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Permits every other check, so installing and later restoring managers is not
			// blocked.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				// Throwing stops the real exit from shutting down the test JVM.
				throw new SecurityException("exit " + code);
			}
		});
		try {
			Headless.tap(Headless.stage(), menu.spriteExt);
			fail("the exit button did not end the program");
		} catch (RuntimeException expected) {
			// the trapped exit, as thrown or as scene2d wraps it
		} finally {
			// Restored even on failure, so later tests run under the original manager.
			System.setSecurityManager(before);
		}
		// Still -1 if exit was never called.
		assertEquals(0, status[0]);
	}
}
