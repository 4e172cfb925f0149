/*
 * Application entry point: it loads the menu atlases, initialises ads, builds two fonts covering
 * Cyrillic and Latin text sized to the screen, then opens the main menu screen. The batch and
 * fonts are public so screens can share them. showVideoAd and showInterstitialAd let other code
 * trigger ads.
 */
package sk.dorlefen.narde;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class MyGame extends Game {
	public SpriteBatch batch;
	public BitmapFont font;
	public BitmapFont fontStat;

	GetTexture loadTexture;

	FreeTypeFontGenerator generator;
	FreeTypeFontGenerator.FreeTypeFontParameter param;

	private static final String FONT_CHARACTERS = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ"
			+ "abcdefghijklmnopqrstuvwxyz"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ "0123456789][_!$%#@|\\/?-+=()*&.;,{}\"´`'<>";

	public AdsController adsController;

	float kvadratWidth;
	float kvadratHeight;

	float kvadratGameWidth;
	float kvadratGameHeight;

	float kvadrat10Menu;

	float labelDlaMenuWidth;
	float labelDlaMenuHeight;

	float scCoofW;
	float scCoofH;

	float scaleFont;
	GlyphLayout layoutStel;

	public MyGame(AdsController adsController){

		// A null controller is replaced by DummyAdsController, so adsController is never null
		// after construction.
		if (adsController!=null) {
			this.adsController = adsController;
		}
		else{
			this.adsController =new DummyAdsController();
		}
	}

	@Override
	public void create () {

        // Runs first because actors such as KnopkiMainMenu read GetTexture's static menu atlas in
        // their constructors.
        loadTexture = new GetTexture();
        loadTexture.loadMenu();

		final String appKey = "YOUR_APPODEAL_APP_KEY";


		GdxAppodeal.disableLocationPermissionCheck();
		GdxAppodeal.disableNetwork("adcolony");




		// 129 = interstitial (1) | rewarded video (128)
		GdxAppodeal.initialize(appKey, 129);

		 //Отсекаем функцию кнопки назад
		Gdx.input.setCatchBackKey(true);

		// libGDX 1.12.1 gives every glyph the last page's index when a font spills over several
		// pages, so the size-200 fonts are kept on one page.
		FreeTypeFontGenerator.setMaxTextureSize(2048);
		generator = new FreeTypeFontGenerator(Gdx.files.internal("CYRILLICOLDBOLD.TTF"));
		param = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// Limits the generated glyphs to this set.
		param.characters = FONT_CHARACTERS;

		batch = new SpriteBatch();

		kvadratWidth = Gdx.graphics.getWidth() / 15.0F;
		kvadratHeight = Gdx.graphics.getHeight() / 2.0F;

		// A tenth of the screen height; the font-fitting loops below measure against it.
		kvadrat10Menu = Gdx.graphics.getHeight() / 10.0F;

		labelDlaMenuWidth = Gdx.graphics.getWidth() / 6.0F;
		labelDlaMenuHeight = Gdx.graphics.getWidth() / 15.0F;

		//Шрифт для меню
		param.size = 200;
		scaleFont = 1f;
		font = generator.generateFont(param);
		layoutStel = new GlyphLayout();
		layoutStel.setText(font, "Старт сверху");
		// Shrinks the font in 0.01 steps until the sample phrase fits in four kvadrat10Menu units.
		// On a 1080-px-high screen the limit is 432 px; a phrase 600 px wide at scale 1 stops at
		// about scale 0.72.
		while (layoutStel.width>kvadrat10Menu*4) {
			scaleFont -= 0.01f;
			font.getData().setScale(scaleFont);
			layoutStel.setText(font, "Старт сверху");
		}
		layoutStel.setText(font, "Старт сверху");

		//Шрифт для статистики
		scaleFont = 1f;
		// A separate font from the same generator and size, so scaling it leaves font untouched;
		// its limit is 3.5 units, 378 px on the same screen.
		fontStat = generator.generateFont(param);
		layoutStel = new GlyphLayout();
		layoutStel.setText(fontStat, "Старт сверху");
		while (layoutStel.width>kvadrat10Menu*3.5f) {
			scaleFont -= 0.01f;
			fontStat.getData().setScale(scaleFont);
			layoutStel.setText(fontStat, "Старт сверху");
		}
		layoutStel.setText(fontStat, "Старт сверху");


		// Opened last, after the batch and fonts exist, because the menu screen is handed this
		// game.
		this.setScreen(new GameMenuMain(this));
	}

	@Override
	public void render () {
		super.render();
	}

	@Override
	public void dispose () {
		generator.dispose();
	}


	public void showVideoAd() {
		      // Type 128 is rewarded video; if none is loaded, it falls back to an interstitial,
		      // and if that is not loaded either, nothing is shown.
		      if (GdxAppodeal.isLoaded(128)) {
				  GdxAppodeal.show(128);
			  } else {
				  showInterstitialAd();
			  }
		}

		 public void showInterstitialAd() {
			if (GdxAppodeal.isLoaded(1)) {
				GdxAppodeal.show(1);
			}
		}
}
