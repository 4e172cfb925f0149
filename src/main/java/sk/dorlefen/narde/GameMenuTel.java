/*
 * Main-menu screen that shows the player's level. When it is built it reads the saved counts of
 * wins, mars, domMars, koks and losses from the "MyData" preferences. It works out a level and the
 * targets for the next level, then fills a stage with a background, a cup picture chosen by level,
 * corner ornaments, stat plaques and three buttons. One touch listener on the stage finds the
 * touched actor by hit test and acts on its name: Play opens GameSceneTel, Exit opens
 * GameMenuMain, and the statistics button toggles showStatistika. render draws the stage and then
 * draws pre-measured text over it, showing either the all-time statistics or the level progress.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class GameMenuTel implements Screen {
	/**
	 * Shared game object that supplies the sprite batch, both fonts, the kvadrat10Menu layout
	 * unit, screen switching and ads.
	 */
	final MyGame game;

	/**
	 * Uses a ScreenViewport, so one world unit is one screen pixel and every size set below is in
	 * pixels.
	 */
	private Stage stageGame;
	
	GetTexture loadTexture;
	
	DoskaNew doskaNew;
	
	/**
	 * Theme variant passed to the button picture methods and to the font color switch; startGame
	 * fixes it at 1.
	 */
	int doskaColorVibor;
	
	Kubki kubok;
	
	KnopkiMainMenu knopkaPlay;
	KnopkiMainMenu knopkaExit;
	KnopkiMainMenu knopkaStatistika;
	
	KnopkiMainMenu fonMainMenu;
	
	KnopkiMainMenu ugolVerhLevo;
	KnopkiMainMenu ugolNizLevo;
	KnopkiMainMenu ugolVerhPravo;
	KnopkiMainMenu ugolNizPravo;
	
	KnopkiMainMenu plaskaPobed;
	KnopkiMainMenu plaskaMars;
	KnopkiMainMenu plaskaDomMars;
	KnopkiMainMenu plaskaKoks;
	KnopkiMainMenu plaskaPorazenij;
	KnopkiMainMenu plaskaPorazenij2;
	KnopkiMainMenu plaskaNazvenie;
	
	KnopkiMainMenu plaskaUroven;
	KnopkiMainMenu plaskaZadanie;
	KnopkiMainMenu plaskaPobedZ;
	KnopkiMainMenu plaskaMarsZ;
	KnopkiMainMenu plaskaDomMarsZ;
	KnopkiMainMenu plaskaKoksZ;
	KnopkiMainMenu plaskaKubok;
	
	/**
	 * Holds the saved counters; startGame reads them only once, so a new count shows only when
	 * this screen is built again.
	 */
	Preferences prefs;

	/**
	 * Set by the touch listener to the actor found under the last touch and its name.
	 */
	String nameOfactor;
	Actor actor;
	
	
	/**
	 * Read once in startGame, and resize does not recompute these or any size derived from them,
	 * so the layout keeps the size the window had when the screen was built.
	 */
	float sceneWidth;
	float sceneHeight;
	float kvadratMenuWidth;
	float kvadratMenuHeight;
	float kvadratWidth;
	float kvadratHeight;
	float kvadratStatWidth;
	float kvadratStatHeight;
	
	/**
	 * A quarter of the screen width: x = pointPosition centers the stats column, pointPosition*2
	 * is the screen center and pointPosition*3 centers the cup.
	 */
	float pointPosition;
	
	int pobed;
	int mars;
	int domMars;
	int koks;
	/**
	 * Loss count; it is only displayed and plays no part in the level.
	 */
	int projgris;
	
	/**
	 * Targets for reaching the next level, written together with currentLevel by
	 * switchZadanieAndLevel.
	 */
	int pobedZ;
	int marsZ;
	int domMarsZ;
	int koksZ;
	int currentLevel;
	
	/**
	 * Each layout is measured once in sozdaemText, so the numbers in it stay fixed for the life of
	 * this screen.
	 */
	GlyphLayout textPlay, textStatistika, textPobed, textMars,  textUroven, textPorazenij, textDomMars, 
	textKoks, textPobedZ,  textMarsZ, textDomMarsZ, textKoksZ;
	
	/**
	 * false shows the level block and true shows the all-time statistics block; the statistics
	 * button toggles it.
	 */
	boolean showStatistika;
	
	/**
	 * Copy of currentLevel that picks the cup picture; values 1 to 20 each pick a picture.
	 */
	int switchKubki;
	
	public GameMenuTel (final MyGame gam) { 
		// Must be set before createPeremen, because startGame reads the counters from it.
		prefs = Gdx.app.getPreferences("MyData"); 
		this.game = gam;
		stageGame = new Stage(new ScreenViewport());
		// The stage receives input from construction on, not from show().
		Gdx.input.setInputProcessor(stageGame);
		createPeremen();
	}
	public void createPeremen() {
		
		showStatistika = false;
		
		startGame();
		
	}
	public void startGame() {
		
		// At 1 the font turns black and the corner ornaments get drawn.
		doskaColorVibor = 1;
		
		loadTexture = new GetTexture();
		
		// Each key falls back to 0 when it is absent, so a first run starts at level 1.
		pobed = prefs.getInteger("pobed", 0);
		mars = prefs.getInteger("mars", 0);
		domMars = prefs.getInteger("domMars", 0);
		koks = prefs.getInteger("koks", 0);
		projgris = prefs.getInteger("projgris", 0);
		
		
		// Must run before sozdaemKubok and sozdaemText, which read currentLevel (through
		// switchKubki) and the targets.
		switchZadanieAndLevel();
		switchKubki = currentLevel;
		
		
		sceneWidth = Gdx.graphics.getWidth();
		sceneHeight = Gdx.graphics.getHeight();
		
		
		// On a 1920x1080 screen this gives kvadratMenuHeight 72 (corner squares of 360),
		// pointPosition 480 and kvadratStatHeight 21.6.
		kvadratMenuWidth = sceneWidth/6;
		kvadratMenuHeight = sceneHeight/15;
		
		kvadratWidth = Gdx.graphics.getWidth()/15f;
		kvadratHeight = Gdx.graphics.getHeight()/2f;
		 
		
		pointPosition = Gdx.graphics.getWidth()/4f; 
		
		
		
		
		kvadratStatWidth = sceneWidth/4;
		kvadratStatHeight = sceneHeight/50;
		
		
		// Added first so it draws beneath every actor added later.
		fonMainMenu = new KnopkiMainMenu();
		fonMainMenu.doskaSvetlSettingPic();
		fonMainMenu.setSize(sceneWidth, sceneHeight);
		fonMainMenu.setPosition(0, 0);
		
		stageGame.addActor(fonMainMenu);
		
		sozdaemKubok();

		sozdaemKnopki();
		sozdaemText();
		
		// Always true here while doskaColorVibor is fixed at 1; variants 2 and 5 would skip the
		// corners.
		if(doskaColorVibor != 5 && doskaColorVibor !=2) {
			sozdaemUgli();
		}
		
		sozdaemKnopkiMainMenuLevo();

		// Asks the game for an interstitial ad each time this screen is constructed.
		showAd();

		stageGame.addListener(new InputListener() {
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				
				// Passing false to hit ignores each actor's touchable setting, so the topmost
				// actor under the point is returned whatever its setting.
				actor = stageGame.hit(x, y, false);
				
				if(actor != null) {
					nameOfactor = actor.getName();
					
					if(nameOfactor.equals("knopkaPlay")) {
						
						// Starts loading right at the touch, about 0.3 s before the new screen is
						// created.
						loadTexture.loadGame();
						

						// Press feedback: shrinks to 95% over 0.05 s, returns over 0.05 s, waits
						// 0.2 s, then switches screens, 0.3 s in all.
						knopkaPlay.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f), Actions.scaleTo(1.0f, 1.0f, 0.05f), Actions.delay(0.2f), Actions.run(new Runnable() {
							@Override
							public void run() {
								game.setScreen(new GameSceneTel(game)); 

							}})));
						
					}
					if(nameOfactor.equals("knopkaStatistika")) {



						knopkaStatistika.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f), Actions.scaleTo(1.0f, 1.0f, 0.05f), Actions.delay(0.2f), Actions.run(new Runnable() {
							@Override
							public void run() {

								// The sixth plaque appears only with the statistics block, which
								// has one more line (losses) than the level block.
								if(showStatistika == false) {
									showStatistika = true;
									
									stageGame.addActor(plaskaPorazenij2);
								}
								else {
									showStatistika = false;
									if(plaskaPorazenij2 != null)
									plaskaPorazenij2.remove();
								}
							}})));
					}
					if(nameOfactor.equals("knopkaExit")) {



						knopkaExit.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f), Actions.scaleTo(1.0f, 1.0f, 0.05f), Actions.delay(0.2f), Actions.run(new Runnable() {
							@Override
							public void run() {
								game.setScreen(new GameMenuMain(game)); 

							}})));
						
					}

				}
				
				// Returning true claims the touch, so the stage sends the rest of this pointer's
				// events to this listener.
				return true;
			}
		});




	}
	// Level and next-level targets derived from the saved win/mars/koks/domMars counts
	public void switchZadanieAndLevel() {
		
		// These ifs are not else-if: each one that matches overwrites the last, so the last true
		// condition sets the level. With pobed=120 and mars=3, the pobed>=75 branch gives level 8
		// and the pobed>=100, mars>=1 branch gives level 9 with targets 125 wins and 5 mars. The
		// pobed>=125 branch then fails. If pobed is negative nothing matches and the fields keep
		// their earlier values.
		if(pobed == 0) {
			currentLevel = 1;
			
			pobedZ = 1;
			marsZ = 0;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 1) {
			currentLevel = 2;
			
			pobedZ = 3;
			marsZ = 0;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 3) {
			currentLevel = 3;
			
			pobedZ = 5;
			marsZ = 0;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 5) {
			currentLevel = 4;
			
			pobedZ = 10;
			marsZ = 0;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 10) {
			currentLevel = 5;
			
			pobedZ = 25;
			marsZ = 0;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 25) {
			currentLevel = 6;
			
			pobedZ = 50;
			marsZ = 0;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 50) {
			currentLevel = 7;
			
			pobedZ = 75;
			marsZ = 0;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 75) {
			currentLevel = 8;
			
			pobedZ = 100;
			marsZ = 1;
			domMarsZ = 0;
			koksZ = 0;
		}
		// From level 9 on, each step also needs the mars count that the level before set as its
		// target.
		if(pobed >= 100 && mars >= 1) {
			currentLevel = 9;
			
			pobedZ = 125;
			marsZ = 5;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 125 && mars >= 5) {
			currentLevel = 10;
			
			pobedZ = 150;
			marsZ = 10;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 150 && mars >= 10) {
			currentLevel = 11;
			
			pobedZ = 175;
			marsZ = 15;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 175 && mars >= 15) {
			currentLevel = 12;
			
			pobedZ = 200;
			marsZ = 20;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 200 && mars >= 20) {
			currentLevel = 13;
			
			pobedZ = 250;
			marsZ = 25;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 250 && mars >= 25) {
			currentLevel = 14;
			
			pobedZ = 300;
			marsZ = 30;
			domMarsZ = 0;
			koksZ = 0;
		}
		if(pobed >= 300 && mars >= 30) {
			currentLevel = 15;
			
			pobedZ = 350;
			marsZ = 40;
			domMarsZ = 0;
			koksZ = 1;
		}
		// From level 16 on, koks becomes a requirement as well, and level 20 also needs one
		// domMars.
		if(pobed >= 350 && mars >= 40 && koks >= 1) {
			currentLevel = 16;
			
			pobedZ = 400;
			marsZ = 50;
			domMarsZ = 0;
			koksZ = 3;
		}
		if(pobed >= 400 && mars >= 50 && koks >= 3) {
			currentLevel = 17;
			
			pobedZ = 450;
			marsZ = 60;
			domMarsZ = 0;
			koksZ = 5;
		}
		if(pobed >= 450 && mars >= 60 && koks >= 5) {
			currentLevel = 18;
			
			pobedZ = 500;
			marsZ = 70;
			domMarsZ = 0;
			koksZ = 10;
		}
		if(pobed >= 500 && mars >= 70 && koks >= 10) {
			currentLevel = 19;
			
			pobedZ = 550;
			marsZ = 80;
			domMarsZ = 1;
			koksZ = 15;
		}
		if(pobed >= 550 && mars >= 80 && koks >= 15 && domMars >= 1) {
			currentLevel = 20;
			
			// Level 20 has no next target, so every target is zero and the texts read "из 0".
			pobedZ = 0;
			marsZ = 0;
			domMarsZ = 0;
			koksZ = 0;
		}
	}

	public void sozdaemText() {
		// Variants 1, 3, 4, 6 and 7 give black text and 2 and 5 give white; any other value leaves
		// the font color as it was. The color stays on the shared font after this screen.
		switch (doskaColorVibor) {
		case 1: 
			game.fontStat.setColor(Color.BLACK);
		break;
		case 2:
			game.fontStat.setColor(Color.WHITE);
		break;
		case 3:
		case 4:
			game.fontStat.setColor(Color.BLACK);
		break;
		case 5:
			game.fontStat.setColor(Color.WHITE);
		break;
		case 6:
		case 7:
			game.fontStat.setColor(Color.BLACK);
		break;
		}
	

		textPlay = new GlyphLayout();
		// Only the button label uses game.font; every stats line uses fontStat.
		textPlay.setText(game.font, "Играть");
		
		
		textStatistika = new GlyphLayout();
		textStatistika.setText(game.fontStat, "Статистика");
		
		
		textPobed = new GlyphLayout();
		textPobed.setText(game.fontStat, "побед всего " + pobed);
		
		textMars = new GlyphLayout();
		textMars.setText(game.fontStat, "марс "+ mars);
		
		textDomMars = new GlyphLayout();
		textDomMars.setText(game.fontStat, "дом. марс "+ domMars);
		
		textKoks = new GlyphLayout();
		textKoks.setText(game.fontStat, "кокс "+ koks);
		
		textPorazenij = new GlyphLayout();
		textPorazenij.setText(game.fontStat, "поражений "+ projgris);
		
		textUroven = new GlyphLayout();
		textUroven.setText(game.fontStat, "Уровень "+ currentLevel);
		
		textPobedZ = new GlyphLayout();
		// With 4 wins at level 3 this reads "побед 4 из 5".
		textPobedZ.setText(game.fontStat, "побед "+pobed+" из "+ pobedZ);
		
		textMarsZ = new GlyphLayout();
		textMarsZ.setText(game.fontStat, "марс "+mars+" из "+ marsZ);
		
		textDomMarsZ = new GlyphLayout();
		textDomMarsZ.setText(game.fontStat, "дом. марс "+domMars+" из "+ domMarsZ);
		
		textKoksZ = new GlyphLayout();
		textKoksZ.setText(game.fontStat, "кокс "+koks+" из "+ koksZ);
	}


	
	public void sozdaemKnopki() {
		knopkaPlay = new KnopkiMainMenu();
		knopkaPlay.knopka(doskaColorVibor);
		// The touch listener finds each button by this exact name.
		knopkaPlay.setName("knopkaPlay");
		// Sizes are in units of game.kvadrat10Menu (k). Play spans center ±2.5k, Exit spans
		// center-5k to center-3k and Statistika spans center+3k to center+5k, leaving 0.5k gaps,
		// all 0.5k above the bottom.
		knopkaPlay.setSize(game.kvadrat10Menu*5, game.kvadrat10Menu*1.5f);
		knopkaPlay.setPosition(pointPosition*2 - game.kvadrat10Menu*2.5f, game.kvadrat10Menu*0.5f);
		stageGame.addActor(knopkaPlay);
		
		knopkaExit = new KnopkiMainMenu();
		knopkaExit.knopkaNazad(doskaColorVibor);
		knopkaExit.setName("knopkaExit");
		knopkaExit.setSize(game.kvadrat10Menu*2, game.kvadrat10Menu*1.5f);
		knopkaExit.setPosition(pointPosition*2 - game.kvadrat10Menu*5, game.kvadrat10Menu*0.5f);
		stageGame.addActor(knopkaExit);
		
		knopkaStatistika = new KnopkiMainMenu();
		knopkaStatistika.knopkaStatistika(doskaColorVibor);
		knopkaStatistika.setName("knopkaStatistika");
		knopkaStatistika.setSize(game.kvadrat10Menu*2, game.kvadrat10Menu*1.5f);
		knopkaStatistika.setPosition(pointPosition*2 + game.kvadrat10Menu*3, game.kvadrat10Menu*0.5f);
		stageGame.addActor(knopkaStatistika);
		
	}
	public void sozdaemKubok() {
		kubok = new Kubki();
		kubok.kubokBpic();
		kubok.setName("kubok");
		kubok.setSize(game.kvadrat10Menu*5, game.kvadrat10Menu*5f);
		// A 5k square centered at three quarters of the width, with its bottom 3.5k above the
		// screen bottom.
		kubok.setPosition( pointPosition*3 -game.kvadrat10Menu*2.5f, game.kvadrat10Menu*3.5f);
		stageGame.addActor(kubok);
		
		// Any value outside 1 to 20 keeps the B picture set above.
		switch (switchKubki) {
		case 1: 
			kubok.kubokBpic();
		break;
		case 2:
			kubok.kubokCpic();
		break;
		case 3: 
			kubok.kubokDpic();
		break;
		case 4:
			kubok.kubokEpic();
		break;
		case 5:
			kubok.kubokFpic();
		break;
		case 6:
			kubok.kubokGpic();
		break;
		case 7:
			kubok.kubokHpic();
		break;
		case 8:
			kubok.kubokIpic();
		break;
		case 9: 
			kubok.kubokJpic();
		break;
		case 10:
			kubok.kubokKpic();
		break;
		case 11:
			kubok.kubokLpic();
		break;
		case 12:
			kubok.kubokMpic();
		break;
		case 13: 
			kubok.kubokNpic();
		break;
		case 14:
			kubok.kubokOpic();
		break;
		case 15:
			kubok.kubokPpic();
		break;
		case 16:
			kubok.kubokQpic();
		break;
		case 17: 
			kubok.kubokRpic();
		break;
		case 18:
			kubok.kubokSpic();
		break;
		case 19:
			kubok.kubokTpic();
		break;
		case 20:
			kubok.kubokUpic();
		break;
		}
		// Set again after the picture is chosen, so the final size is this 5k square even if a
		// picture method resized the actor.
		kubok.setSize(game.kvadrat10Menu*5, game.kvadrat10Menu*5f);
	}
	public void sozdaemDosku() {
		// Builds the board from DoskaNew pieces on a grid of kvadratWidth (a fifteenth of the
		// width): the base and left rail at column 0, the middle rail at column 7, the right rail
		// at column 14, and bottom and top rails at columns 1 and 8. The doskaNew field is reused
		// for every piece, so afterward it points only to the last top rail, while the stage holds
		// all of them.
		doskaNew = new DoskaNew();
		doskaNew.doska();
		doskaNew.setPosition(0, 0);
		stageGame.addActor(doskaNew);
		
		doskaNew = new DoskaNew();
		doskaNew.bortLevo();
		doskaNew.setPosition(0, 0);
		stageGame.addActor(doskaNew);
		
		doskaNew = new DoskaNew();
		doskaNew.bortSeredina();
		doskaNew.setPosition(kvadratWidth*7, 0);
		stageGame.addActor(doskaNew);
		
		doskaNew = new DoskaNew();
		doskaNew.bortPravo();
		doskaNew.setPosition(kvadratWidth*14, 0);
		stageGame.addActor(doskaNew);
		
		for(int i = 0;i < 14;i++) {

		}
		doskaNew = new DoskaNew();
		doskaNew.bortNiz();
		doskaNew.setPosition(kvadratWidth, 0);
		stageGame.addActor(doskaNew);
		
		doskaNew = new DoskaNew();
		doskaNew.bortNiz();
		doskaNew.setPosition(kvadratWidth*8, 0);
		stageGame.addActor(doskaNew);
		
		doskaNew = new DoskaNew();
		doskaNew.bortVerch();
		// The top rails sit one kvadratWidth below the top edge.
		doskaNew.setPosition(kvadratWidth, sceneHeight - kvadratWidth);
		stageGame.addActor(doskaNew);
		
		doskaNew = new DoskaNew();
		doskaNew.bortVerch();
		doskaNew.setPosition(kvadratWidth*8, sceneHeight - kvadratWidth);
		stageGame.addActor(doskaNew);
	}
	public void sozdaemUgli() {
		
		// Each corner is a square of kvadratMenuHeight*5, a third of the screen height (360 px on
		// a 1080 screen).
		ugolVerhLevo = new KnopkiMainMenu();
		ugolVerhLevo.setName("ugolVerhLevo");
		ugolVerhLevo.ugolMenuPic();
		ugolVerhLevo.setSize(kvadratMenuHeight*5, kvadratMenuHeight*5);
		// A centered origin makes the rotation below turn the square in place, so it stays in its
		// corner.
		ugolVerhLevo.setOrigin(ugolVerhLevo.getWidth()/2, ugolVerhLevo.getHeight()/2);
		ugolVerhLevo.setPosition(0, sceneHeight - kvadratMenuHeight*5);
		stageGame.addActor(ugolVerhLevo);
		// A zero-duration rotateTo is applied on the stage's next act(), so the turn shows from
		// the first rendered frame.
		ugolVerhLevo.addAction(Actions.rotateTo(180, 0));
		
		ugolNizLevo = new KnopkiMainMenu();
		ugolNizLevo.setName("ugolNizLevo");
		ugolNizLevo.ugolMenuPic();
		ugolNizLevo.setSize(kvadratMenuHeight*5, kvadratMenuHeight*5);
		ugolNizLevo.setOrigin(ugolNizLevo.getWidth()/2, ugolNizLevo.getHeight()/2);
		ugolNizLevo.setPosition(0, 0);

		
		ugolVerhPravo = new KnopkiMainMenu();
		ugolVerhPravo.setName("ugolVerhPravo");
		ugolVerhPravo.ugolMenuPic();
		ugolVerhPravo.setSize(kvadratMenuHeight*5, kvadratMenuHeight*5);
		ugolVerhPravo.setOrigin(ugolNizLevo.getWidth()/2, ugolNizLevo.getHeight()/2);
		ugolVerhPravo.setPosition(sceneWidth - kvadratMenuHeight*5, sceneHeight - kvadratMenuHeight*5);
		stageGame.addActor(ugolVerhPravo);
		ugolVerhPravo.addAction(Actions.rotateTo(90, 0));
		
		ugolNizPravo = new KnopkiMainMenu();
		ugolNizPravo.setName("ugolNizPravo");
		ugolNizPravo.ugolMenuPic();
		ugolNizPravo.setSize(kvadratMenuHeight*5, kvadratMenuHeight*5);
		ugolNizPravo.setPosition(sceneWidth - kvadratMenuHeight*5, 0);

		
	}
	public void sozdaemKnopkiMainMenuLevo() {
		// Plaques are 25 by 5 units of kvadratStatHeight (a fiftieth of the height), centered on
		// pointPosition. On a 1080 screen they are 540x108 and stacked edge to edge at y 799.2,
		// 691.2, 583.2, 475.2 and 367.2.
		plaskaPobed = new KnopkiMainMenu();
		plaskaPobed.plaskaSvetlaja();
		plaskaPobed.setName("plaskaPobed");
		plaskaPobed.setSize(kvadratStatHeight*25, kvadratStatHeight*5);
		plaskaPobed.setPosition(pointPosition - kvadratStatHeight*12.5f, kvadratStatHeight*37);
		stageGame.addActor(plaskaPobed);
		
		plaskaMars = new KnopkiMainMenu();
		plaskaMars.plaskaSvetlaja();
		plaskaMars.setName("plaskaMars");
		plaskaMars.setSize(kvadratStatHeight*25, kvadratStatHeight*5);
		plaskaMars.setPosition(pointPosition - kvadratStatHeight*12.5f, kvadratStatHeight*32);
		stageGame.addActor(plaskaMars);
		
		plaskaDomMars = new KnopkiMainMenu();
		plaskaDomMars.plaskaSvetlaja();
		plaskaDomMars.setName("plaskaDomMars");
		plaskaDomMars.setSize(kvadratStatHeight*25, kvadratStatHeight*5);
		plaskaDomMars.setPosition(pointPosition - kvadratStatHeight*12.5f, kvadratStatHeight*27);
		stageGame.addActor(plaskaDomMars);
		
		plaskaKoks = new KnopkiMainMenu();
		plaskaKoks.plaskaSvetlaja();
		plaskaKoks.setName("plaskaKoks");
		plaskaKoks.setSize(kvadratStatHeight*25, kvadratStatHeight*5);
		plaskaKoks.setPosition(pointPosition - kvadratStatHeight*12.5f, kvadratStatHeight*22);
		stageGame.addActor(plaskaKoks);
		
		plaskaPorazenij = new KnopkiMainMenu();
		plaskaPorazenij.plaskaSvetlaja();
		plaskaPorazenij.setName("plaskaPorazenij");
		plaskaPorazenij.setSize(kvadratStatHeight*25, kvadratStatHeight*5);
		plaskaPorazenij.setPosition(pointPosition - kvadratStatHeight*12.5f, kvadratStatHeight*17);
		stageGame.addActor(plaskaPorazenij);
		
		// Built but not added here; the statistics toggle adds it at y = 12 units and removes it
		// again.
		plaskaPorazenij2 = new KnopkiMainMenu();
		plaskaPorazenij2.plaskaSvetlaja();
		  // Shares its name with the fifth plaque; no branch in the touch listener matches this
		  // name.
		  plaskaPorazenij2.setName("plaskaPorazenij");
		  plaskaPorazenij2.setSize(kvadratStatHeight*25, kvadratStatHeight*5);
		  plaskaPorazenij2.setPosition(pointPosition - kvadratStatHeight*12.5f, kvadratStatHeight*12);
	}
	
	@Override
	public void show() { 
		
	}

	@SuppressWarnings("deprecation")
	@Override
	public void render(float delta) {
		// Clears to opaque black before the stage draws its full-screen background.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    
	    
		// With no argument, act() takes the frame time from Gdx.graphics; this runs the button and
		// corner actions.
		stageGame.act();
		stageGame.draw();
		
		// Text is drawn after stage.draw() so it sits on top of the actors.
		game.batch.begin();
		
		// BitmapFont draws from the top of the text, so adding half the text height to the
		// button's vertical center centers the label in both directions.
		game.font.draw(game.batch, textPlay, knopkaPlay.getX() + knopkaPlay.getWidth()/2 - textPlay.width/2 , 
				knopkaPlay.getY() + knopkaPlay.getHeight()/2 + textPlay.height/2);

		if(showStatistika) {
			
		
		// Rows are centered on pointPosition and placed one kvadrat10Menu apart from 7.5 units
		// down, each raised by 1.5 text heights.
		game.fontStat.draw(game.batch, textStatistika, pointPosition  - textStatistika.width/2,
				game.kvadrat10Menu*7.5f + textStatistika.height*1.5f);
		
		game.fontStat.draw(game.batch, textPobed, pointPosition  - textPobed.width/2,
				game.kvadrat10Menu*6.5f + textPobed.height*1.5f);
		
		game.fontStat.draw(game.batch, textMars, pointPosition   - textMars.width/2,
				game.kvadrat10Menu*5.5f + textMars.height*1.5f);
		
		game.fontStat.draw(game.batch, textDomMars, pointPosition   - textDomMars.width/2,
				game.kvadrat10Menu*4.5f + textDomMars.height*1.5f);
		
		game.fontStat.draw(game.batch, textKoks, pointPosition   - textKoks.width/2,
				game.kvadrat10Menu*3.5f + textKoks.height*1.5f);
		
		game.fontStat.draw(game.batch, textPorazenij, pointPosition  - textPorazenij.width/2,
				game.kvadrat10Menu*2.5f + textPorazenij.height*1.5f);
		
		}
		else {
			
		// The level block has five lines, one fewer than the statistics block.
		game.fontStat.draw(game.batch, textUroven,  pointPosition  - textUroven.width/2,
				game.kvadrat10Menu*7.5f + textUroven.height*1.5f);
		
		game.fontStat.draw(game.batch, textPobedZ,  pointPosition  - textPobedZ.width/2,
				game.kvadrat10Menu*6.5f + textPobedZ.height*1.5f);
		
		game.fontStat.draw(game.batch, textMarsZ,  pointPosition   - textMarsZ.width/2,
				game.kvadrat10Menu*5.5f + textMarsZ.height*1.5f);
		
		game.fontStat.draw(game.batch, textDomMarsZ,  pointPosition   - textDomMarsZ.width/2,
				game.kvadrat10Menu*4.5f + textDomMarsZ.height*1.5f);
		
		game.fontStat.draw(game.batch, textKoksZ,  pointPosition    - textKoksZ.width/2,
				game.kvadrat10Menu*3.5f + textKoksZ.height*1.5f);
		}
		
		game.batch.end();
	}


	@Override
	public void resize(int width, int height) {	
		// The true argument centers the camera; positions computed in startGame are not updated
		// here.
		stageGame.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		
		// Releases only the stage; other objects built here are not disposed in this method.
		stageGame.dispose();
		
	}
	
	public void showAd(){
        game.showInterstitialAd();
    }

}
