/*
 * Drives the settings, rules, avatar-picker and internet-menu screens by tapping their actors,
 * then checks three things: which screen is current, which atlas region each sprite shows, and
 * what was written to the "MyData" preferences. Each test builds its own screen; the settings
 * screen is reached through the main menu's "spriteSet" actor. tapAndWait taps an actor, advances
 * the stage 0.35 seconds so the screen switch completes, and casts the new screen to the expected
 * class. picture turns a sprite back into a region name, so the tests can assert on names.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Settings, rules, avatar picker and internet menu (no server running), driven headless by taps. */
public class MenuScreensTest {

	private final MyGame game = Headless.game();
	/**
	 * Reads the same "MyData" store the screens write, so assertions see exactly what the taps
	 * saved.
	 */
	private final Preferences prefs = Gdx.app.getPreferences("MyData");

	/** The atlas region a sprite shows. */
	private static String picture(Sprite sprite, TextureAtlas atlas) {
		// A region matches only if it is on the same texture with the same U,V origin; the first
		// such region's name is returned.
		for (TextureAtlas.AtlasRegion region : atlas.getRegions()) {
			if (region.getTexture() == sprite.getTexture() && region.getU() == sprite.getU() && region.getV() == sprite.getV())
				return region.name;
		}
		// Null when the sprite shows no region of this atlas, so the assertion fails by comparison
		// instead of throwing.
		return null;
	}

	private static String picture(KnopkiMainMenu knopka) {
		return picture(knopka.knopka, GetTexture.atlasKnopkiMenu);
	}

	private <T> T tapAndWait(Actor actor, Class<T> ekran) {
		Stage stage = Headless.stage();
		Headless.tap(stage, actor);
		Headless.act(stage, 0.35f);
		// If the tap did not switch to the expected screen, cast throws ClassCastException and the
		// test fails.
		return ekran.cast(game.getScreen());
	}

	private GameSceneSettings settings() {
		game.setScreen(new GameMenuMain(game));
		return tapAndWait(Headless.stage().getRoot().findActor("spriteSet"), GameSceneSettings.class);
	}

	@Test
	public void settingsArrowsCycleBoardStylesBothWays() {
		GameSceneSettings settings = settings();
		String[] doski = {"Svetl", "Temn", "Mramor", "Kamen", "Voda", "Serebro", "Zoloto"};
		// Some board styles share checkers: styles 1 and 2 both use Derevo, and styles 3 and 4
		// both use Kamen.
		String[] fiski = {"Derevo", "Derevo", "Kamen", "Kamen", "Voda", "Serebro", "Zoloto"};
		// Starting from style 1, seven right taps give 2 through 7 and then wrap: for i = 7, 7 % 7
		// + 1 = 1.
		for (int i = 1; i <= 7; i++) {
			int style = i % 7 + 1;  // 2 … 7, then back to 1
			Headless.tap(Headless.stage(), settings.moveDoskuPravo);
			assertEquals(style, settings.doskaColorVibor);
			assertEquals("doska" + doski[style - 1] + "SettingPic", picture(settings.fonSetting));
			assertEquals("fiska" + fiski[style - 1] + "BelPic", picture(settings.fiskaBelSetting));
			assertEquals("fiska" + fiski[style - 1] + "CherPic", picture(settings.fiskaCernSetting));
		}
		// One left tap from style 1 wraps back to 7.
		Headless.tap(Headless.stage(), settings.moveDoskuLevo);
		assertEquals(7, settings.doskaColorVibor);
		assertEquals("doskaZolotoSettingPic", picture(settings.fonSetting));
		assertEquals("fiskaZolotoBelPic", picture(settings.fiskaBelSetting));
	}

	@Test
	public void settingsSaveCheckerColourSideAndDice() {
		GameSceneSettings settings = settings();
		Stage stage = Headless.stage();
		Headless.tap(stage, settings.fiskaBelSetting);
		// Tapping the white checker saves 2 and the black one saves 1; the tick galocka moves to
		// the tapped checker's x.
		assertEquals(2, prefs.getInteger("fiskaColorVibor", 0));
		assertEquals(settings.fiskaBelSetting.getX(), settings.galocka.getX(), 0);
		Headless.tap(stage, settings.fiskaCernSetting);
		assertEquals(1, prefs.getInteger("fiskaColorVibor", 0));
		assertEquals(settings.fiskaCernSetting.getX(), settings.galocka.getX(), 0);

		// Each tap on the side sprite toggles the stored value between 1 and 2; the dice sprite
		// below works the same way.
		Headless.tap(stage, settings.spriteStorona);
		assertEquals(1, prefs.getInteger("storonaVibor", 0));
		Headless.tap(stage, settings.spriteStorona);
		assertEquals(2, prefs.getInteger("storonaVibor", 0));
		Headless.tap(stage, settings.spriteBrosok);
		assertEquals(1, prefs.getInteger("brosokVibor", 0));
		Headless.tap(stage, settings.spriteBrosok);
		assertEquals(2, prefs.getInteger("brosokVibor", 0));
	}

	@Test
	public void settingsRestorePurchasesAsksTheControllerAndSavesItsAnswer() {
		GameSceneSettings settings = settings();
		Headless.tap(Headless.stage(), Headless.stage().getRoot().findActor("restorePurchases"));
		assertTrue(prefs.contains("doskaZoloto"));
		// contains proves the key was written, and the default true ensures the false comes from
		// the stored answer.
		assertFalse(prefs.getBoolean("doskaZoloto", true));    // DummyAdsController: not bought
	}

	@Test
	public void settingsBackSavesStyleLoadsGameTexturesAndReturns() {
		GameSceneSettings settings = settings();
		Headless.tap(Headless.stage(), settings.moveDoskuPravo);
		Headless.tap(Headless.stage(), settings.moveDoskuPravo);
		// After two right taps the style is 3; the old atlas reference is kept to prove leaving
		// the screen loads a new one.
		TextureAtlas before = GetTexture.atlasRamka;
		tapAndWait(settings.playTelSetting, GameMenuMain.class);
		assertEquals(3, prefs.getInteger("doskaColorVibor", 0));
		assertNotNull(GetTexture.atlasRamka);
		assertNotSame(before, GetTexture.atlasRamka);
	}

	@Test
	public void rulesOkMarksThemReadAndOpensInternetMenu() {
		GameSceneRules rules = new GameSceneRules(game);
		game.setScreen(rules);
		tapAndWait(rules.playTelSetting, GameMenuIntNew.class);
		assertTrue(prefs.getBoolean("procitalPravila", false));
	}

	@Test
	public void avatarPickerGreysTheChosenOneAndSavesIt() {
		GameSceneImage picker = new GameSceneImage(game);
		game.setScreen(picker);
		// Choosing 5 and then 7 also checks that the earlier choice loses its grey tint.
		Headless.tap(Headless.stage(), picker.arrayAvatars.get(5));
		Headless.tap(Headless.stage(), picker.arrayAvatars.get(7));
		for (Avatar avatar : picker.arrayAvatars) {
			assertEquals(avatar.choosedImage == 7 ? Color.GRAY : Color.WHITE, avatar.getColor());
		}
		GameMenuIntNew menu = tapAndWait(picker.playTelSetting, GameMenuIntNew.class);
		assertEquals(7, prefs.getInteger("choosedImage", 0));
		assertEquals("avatar7", picture(menu.smileIconBel.avatar, GetTexture.atlasAvatar));
	}

	@Test
	public void internetMenuShowsKeptNameAndAvatarAndTakesANewName() {
		prefs.putString("name", "Misha");
		prefs.putInteger("choosedImage", 12);
		prefs.flush();
		GameMenuIntNew menu = new GameMenuIntNew(game);
		game.setScreen(menu);
		// One frame of 1/60 second is rendered before the name and avatar are checked.
		menu.render(1 / 60f);
		assertEquals("Misha", menu.name);
		assertEquals("avatar12", picture(menu.smileIconBel.avatar, GetTexture.atlasAvatar));

		// Each pair is input and expected name: "Ab" is refused and "Misha" stays, "Sasha" is
		// taken, and "Konstantin" is cut to its first 8 characters.
		String[][] otvety = {{"Ab", "Misha"}, {"Sasha", "Sasha"}, {"Konstantin", "Konstant"}};
		for (String[] otvet : otvety) {
			Headless.textInput = otvet[0];
			Headless.tap(Headless.stage(), menu.plaskaName);
			assertEquals(otvet[1], menu.name);
			assertEquals(otvet[1], prefs.getString("name", ""));
		}
		// textInput is static, so it is cleared to keep this canned answer out of other tests.
		Headless.textInput = null;
	}

	@Test
	public void internetMenuLeadsToGameBackAndAvatarPicker() {
		String[] knopki = {"knopkaPlay", "knopkaExit", "smileIconBel"};
		Class<?>[] ekrany = {GameSceneInternet.class, GameMenuMain.class, GameSceneImage.class};
		for (int i = 0; i < knopki.length; i++) {
			// A fresh menu each round, since the previous tap left it for another screen.
			game.setScreen(new GameMenuIntNew(game));
			tapAndWait(Headless.stage().getRoot().findActor(knopki[i]), ekrany[i]);
		}
	}
}
