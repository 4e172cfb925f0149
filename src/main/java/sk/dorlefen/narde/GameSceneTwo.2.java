package sk.dorlefen.narde;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;
import java.util.Random;

public class GameSceneTwo implements Screen {

	boolean animBrosokKubikovBel;
	int VIBORBEL;
	Kubik kubikOdinSprite, kubikDvaSprite;
	boolean mozetChoditVikid;
	Bezier bezier;
	Fiska fiskaDlaChoda;
	Vector2[] cp;
	boolean fiskaInAction;
	float tempKvadratPosX, tempKvadratPosY;
	float posFiskaX;
	float posFiskaY;
	float visotaDlaChodaFiski;
	int skolkoFisekNaKvadrate;
	float distance;
	boolean vseFiskiDomaBel;
	int chejChod;
	int kubikOdinDlaHodaNazad, kubikDvaDlaHodaNazad;
	int proverkaKubikOdinBel;
	int proverkaKubikDvaBel;
	boolean biliKusiBel;
	int BROSOKBEL;
	boolean estKudaChodit;
	int skolKvadratovOstalosDlaChodaKus;
	boolean belPrvijChod;
	HodWin hodWin;
	int skolKvadratovOstalosDlaChodakus;
	Kubik kusOdinSprite, kusDvaSprite;
	Sound soundWin;
	Menu knopkaRestart, knopkaExit;
	boolean vseSkinul;
	int kakojkus;
	Sound soundKubik;
	boolean kus;
	float sceneHeight;
	float sceneWidth;
	float kvadratHeight;
	float kvadratWidth;
	boolean uzePeresliKBel;
	int kubikOdin;
	boolean poselFiskojDlaHodaNazad;
	ArrayList<Fiska> arrayFiski;
	int kubikDva;
	boolean vzalSGolovi;
	int verhFiskaZPosition;
	int storonaVibor;
	int fiskaColorVibor;
	Random rand;
	boolean soundOff;
	private Stage stageGame;

	/**
	 * Moves the chosen white checker off the board along a curve, then decides whether white has
	 * won, keeps moving, or passes the throw to black.
	 */
	public void moveFiskuBelVikid() {

		skolkoFisekNaKvadrate = 0; 
		visotaDlaChodaFiski = 0;

		if (kus) {
			prozracnostKusBel();
		} else {
			if (kubikOdin == 0) {
				prozracnostKubikOdinBel();
			}
			if (kubikDva == 0) {
				prozracnostKubikDvaBel();
			}
		}

		for (int i = 0; i < arrayFiski.size(); i++) {
			Fiska tempFiskaBel = arrayFiski.get(i);

			// Square 25 holds the checkers already borne off; their count sets how high the next
			// one lands in that pile.
			if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 25) {
				skolkoFisekNaKvadrate++;
			}
		}
		
		fiskaInAction = true;

		// Raised z-index keeps the flying checker drawn above the others.
		fiskaDlaChoda.setZIndex(300);
		fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = 0;
		fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = 25;
		fiskaDlaChoda.vIgre = false;
		
		// Assumed true here and cleared in the completion action if any white checker is still
		// below square 25.
		vseSkinul = true;

		// The bear-off pile sits on the left or right edge depending on the chosen side.
		if (storonaVibor == 2) {
			tempKvadratPosX = 0;
			tempKvadratPosY = kvadratWidth;
		} else {
			tempKvadratPosX = sceneWidth - kvadratWidth;
			tempKvadratPosY = 0;
		}
		
		posFiskaX = fiskaDlaChoda.getX();
		posFiskaY = fiskaDlaChoda.getY();
		
		if (tempKvadratPosX == 0) {
			// Each borne-off checker shifts the landing point by one fifteenth of the free column
			// height, so fifteen checkers fill the column; the pile grows downward from the top on
			// the left side and upward from the bottom on the right.
			visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f - (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
		} else {
			visotaDlaChodaFiski = 0 + kvadratWidth / 2 + (kvadratHeight - kvadratWidth - kvadratWidth / 4) / 15 * skolkoFisekNaKvadrate;
		}
		
		distance = tempKvadratPosX - posFiskaX;
		// The middle control point at the board's full height gives the flight its arc, halfway
		// across horizontally.
		cp = new Vector2[] { 
												new Vector2(posFiskaX, posFiskaY), 
												new Vector2(posFiskaX + (distance / 2), kvadratHeight), 
												new Vector2(tempKvadratPosX, visotaDlaChodaFiski) 
											};
		
		bezier.set(cp); 
		MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.7f);

		// Runs once the Bezier move finishes; returning true ends the action after a single call.
		Action completeAction = new Action() { 

			@Override
			public boolean act(float delta) {
				
				for (int i = 0; i < arrayFiski.size(); i++) {
					Fiska tempFiskaBelTwo = arrayFiski.get(i);
					if (tempFiskaBelTwo.belie == true && tempFiskaBelTwo.naKotoromKvadrateFiskaDlaBel < 25) {
						
						vseSkinul = false;
					}
				}
				
				fiskaInAction = false;
				
				if (vseSkinul) {
					
					hodWin.setPosition((kvadratWidth * 4) - (kvadratWidth * 2), (sceneHeight / 2) - (kvadratWidth * 2));
					if (fiskaColorVibor == 2) {
						hodWin.winCern();
					} else {
						hodWin.winBel();
					}
					stageGame.addActor(hodWin);
	
					stageGame.addActor(knopkaRestart);
					stageGame.addActor(knopkaExit);
					
					// The ad is shown two seconds after the win so the result is visible first.
					stageGame.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() { 
						@Override
						public void run() {
							showAd();
					    }
					})));
					
					if (!soundOff) {
						soundWin.play();
					}
				} else {
					
					if (kus) {
						// With doubles, the turn ends when no squares remain to move.
						if (skolKvadratovOstalosDlaChodaKus <= 0) {
							brosokCern();
						} else {
		
						 proverkaMogutHoditVikidBel();
						 if (mozetChoditVikid) {
							 chejChod = VIBORBEL;
						   } else {
							   brosokCern();
						}
					}
					} else {

					// Used dice are set to zero, so a zero sum means both dice are spent.
					if (kubikOdin + kubikDva == 0) {											
						brosokCern();
					} else {
						
					proverkaMogutHoditVikidBel();
					if (mozetChoditVikid) {
						
						chejChod = VIBORBEL;
					  } else {
						  brosokCern();
					 }
					}
				}
				}
				
				return true; 
			} 
		};
		fiskaDlaChoda.addAction(Actions.sequence(action1, completeAction));
	}

	public void brosokKubikovBel() {
		uzePeresliKBel = false;
		poselFiskojDlaHodaNazad = false;

		if (chejChod == BROSOKBEL) {

			hodWin.remove();

			if (kusOdinSprite != null) {
				kusOdinSprite.remove();
			}
			if (kusDvaSprite != null) {
				kusDvaSprite.remove();
			}
			if (kubikOdinSprite != null) {
				kubikOdinSprite.remove();
			}
			if (kubikDvaSprite != null) {
				kubikDvaSprite.remove();
			}

			verhFiskaZPosition = 0;
			// Only the top checker on the starting square, the one with the highest zPosition, is
			// made playable.
			for (int i = 0; i < arrayFiski.size(); i++) { 						
				Fiska tempFiskaBel = arrayFiski.get(i);

				if (tempFiskaBel.belie == true && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
					if(tempFiskaBel.zPosition > verhFiskaZPosition) {
						verhFiskaZPosition = tempFiskaBel.zPosition;
					}
				}
			}
			for (int i = 0; i < arrayFiski.size(); i++) { 						
				Fiska tempFiskaBel = arrayFiski.get(i);

				if (tempFiskaBel.belie == true && tempFiskaBel.naKotoromKvadrateFiskaDlaBel == 1) {
					if(tempFiskaBel.zPosition == verhFiskaZPosition) {
						tempFiskaBel.vIgre = true;
					}
				}
			}

			// nextInt(6) + 1 gives 1 to 6; the loop rerolls until the value differs from this
			// die's previous throw, so one die never shows the same value twice in a row.
			do {
				kubikOdin = rand.nextInt((6 - 1) + 1) + 1;
			} while (proverkaKubikOdinBel == kubikOdin);
			
			do {
				kubikDva = rand.nextInt((6 - 1) + 1) + 1;
			} while (proverkaKubikDvaBel == kubikDva);

			// Doubles right after white's previous doubles are rerolled together until the dice
			// differ; any non-double throw clears the flag.
			if (kubikOdin == kubikDva) {
				if (biliKusiBel) { 
					while (kubikOdin == kubikDva) {
						kubikOdin = rand.nextInt((6 - 1) + 1) + 1;
						kubikDva = rand.nextInt((6 - 1) + 1) + 1;
					}
					biliKusiBel = false;
				}
			} else {
				biliKusiBel = false;
			}
			
			proverkaKubikOdinBel = kubikOdin;
			proverkaKubikDvaBel = kubikDva;		
			// Copies kept so a move can be undone back to the original dice.
			kubikOdinDlaHodaNazad = kubikOdin;
			kubikDvaDlaHodaNazad = kubikDva;			
			vzalSGolovi = false;

			if (chejChod == BROSOKBEL) {

				if (kubikOdin == kubikDva) {
					// On white's first turn, double 6, 4 or 3 allows a second checker to leave the
					// starting square.
					if (belPrvijChod) {
						if (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3) {
							vtorajaSGoloviBel();
						}
					}
					
					kus = true;
					kakojkus = kubikOdin;
					biliKusiBel = true;
					// Doubles are played four times, e.g. double 5 gives 20 squares to move.
					skolKvadratovOstalosDlaChodakus = kakojkus * 4;
				} else {
					kus = false;
				}
				
				animaciaKubikovBel();
			}
		}
	}

	public void posleBroskaBel() {

		// Once every checker is home the check is not repeated; bearing off is then allowed.
		if (!vseFiskiDomaBel) {
			vseFiskiDomaProverkaBel();
		}

		if (vseFiskiDomaBel) {
			
			proverkaMogutHoditVikidBel();
			if (mozetChoditVikid) {
				chejChod = VIBORBEL;
			} else {
				// With every checker home and no legal bear-off, the player throws again.
				brosokBel();
			}
		} else {
			
			proverkaBelMogutHodit();
			if (estKudaChodit) {
				chejChod = VIBORBEL;
			} else {
				brosokCern();
			}
		}
	}

	public void animaciaKubikovBel() {
		hodWin.remove();
		
		kubikOdinSprite = new Kubik();
		kubikOdinSprite.setZIndex(500);
		kubikOdinSprite.setPosition(sceneWidth + kvadratWidth, sceneHeight - (kvadratWidth * 5));

		switch (kubikOdin) {
		case 1: kubikOdinSprite.kubikO(); break;
		case 2: kubikOdinSprite.kubikD(); break;
		case 3: kubikOdinSprite.kubikT(); break;
		case 4: kubikOdinSprite.kubikC(); break;
		case 5: kubikOdinSprite.kubikP(); break;
		case 6: kubikOdinSprite.kubikS(); break;
		}
		
		stageGame.addActor(kubikOdinSprite);
		// Dice start nearly invisible while flying in and are restored to full size when the
		// second die arrives.
		kubikOdinSprite.setScale(0.001f);

		if (!soundOff) {
			soundKubik.play();
		}

		kubikDvaSprite = new Kubik();
		kubikDvaSprite.setZIndex(500);
		kubikDvaSprite.setPosition(sceneWidth + kvadratWidth, sceneHeight - (kvadratWidth * 4));

		switch (kubikDva) {
		case 1: kubikDvaSprite.kubikO(); break;
		case 2: kubikDvaSprite.kubikD(); break;
		case 3: kubikDvaSprite.kubikT(); break;
		case 4: kubikDvaSprite.kubikC(); break;
		case 5: kubikDvaSprite.kubikP(); break;
		case 6: kubikDvaSprite.kubikS(); break;
		}
		
		stageGame.addActor(kubikDvaSprite);
		kubikDvaSprite.setScale(0.001f);

		if (!soundOff) {
			soundKubik.play();
		}

		animBrosokKubikovBel = true;

		// ДВИЖЕНИЕ КУБИКОВ НА СРЕДИНУ И ВОЗВРАЩЕНИЕ НА МЕДСТО
		kubikOdinSprite.addAction(Actions.sequence(Actions.moveTo(kvadratWidth * 11.5f, (sceneHeight - (kvadratWidth * 5)), 0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
		    }
		})));

		// Only the second die's callback continues the sequence, since both moves last the same
		// 0.7 seconds.
		kubikDvaSprite.addAction(Actions.sequence(Actions.moveTo(kvadratWidth * 11.5f, (sceneHeight - (kvadratWidth * 4)), 0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
				
				animBrosokKubikovBel = false;
				kubikOdinSprite.setScale(1.0f);
				kubikDvaSprite.setScale(1.0f);
				// Stops the dice sound once the throw animation lands.
				soundKubik.stop();
				animationMoveKubikiBackBel();
		    }
		})));
	}

	public void animationDelayBel() {
		stageGame.addAction(Actions.sequence(Actions.delay(0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
				animaciaKusBel();
		    }
		})));
	}

	public void animationMoveKubikiBackBel() {
		stageGame.addAction(Actions.sequence(Actions.delay(0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
				
				kubikOdinSprite.addAction(Actions.moveTo(sceneWidth - kvadratWidth, (sceneHeight - (kvadratWidth * 5)), 0.7f));
				kubikDvaSprite.addAction(Actions.moveTo(sceneWidth - kvadratWidth, (sceneHeight - (kvadratWidth * 4)), 0.7f));
				// Doubles also need the two extra dice shown before the turn continues.
				if (!kus) {
					waitAnimBackBel();
				} else {
					animationDelayBel();
				}
		    }
		})));
	}

	public void waitAnimBackBel() {
		stageGame.addAction(Actions.sequence(Actions.delay(0.7f), Actions.run(new Runnable() { 
			@Override
			public void run() {
						
				posleBroskaBel();
		    }
		})));
	}

	public void animaciaKusBel() {
		
		kusOdinSprite = new Kubik();
		kusOdinSprite.setZIndex(500);
		kusOdinSprite.setPosition(sceneWidth - kvadratWidth, sceneHeight - (kvadratWidth * 4));
		
		switch (kubikOdin) {
		case 1: kusOdinSprite.kubikO(); break;
		case 2: kusOdinSprite.kubikD(); break;
		case 3: kusOdinSprite.kubikT(); break;
		case 4: kusOdinSprite.kubikC(); break;
		case 5: kusOdinSprite.kubikP(); break;
		case 6: kusOdinSprite.kubikS(); break;
		}
		
		stageGame.addActor(kusOdinSprite);

		kusDvaSprite = new Kubik();
		kusDvaSprite.setZIndex(500);
		kusDvaSprite.setPosition(sceneWidth - kvadratWidth, sceneHeight - (kvadratWidth * 4));

		// Both extra dice show the first die's value, since they are only created for doubles.
		switch (kubikOdin) {
		case 1: kusDvaSprite.kubikO(); break;
		case 2: kusDvaSprite.kubikD(); break;
		case 3: kusDvaSprite.kubikT(); break;
		case 4: kusDvaSprite.kubikC(); break;
		case 5: kusDvaSprite.kubikP(); break;
		case 6: kusDvaSprite.kubikS(); break;
		}
		
		stageGame.addActor(kusDvaSprite);

		// Only the first extra die's callback continues the turn; both moves take 0.5 seconds.
		kusOdinSprite.addAction(Actions.sequence(Actions.moveTo(sceneWidth - kvadratWidth, (sceneHeight - (kvadratWidth * 3)), 0.5f), Actions.run(new Runnable() { 
			@Override
			public void run() {
				posleBroskaBel();
		    }
		})));

		kusDvaSprite.addAction(Actions.sequence(Actions.moveTo(sceneWidth - kvadratWidth, (sceneHeight - (kvadratWidth * 2)), 0.5f), Actions.run(new Runnable() { 
			@Override
			public void run() {		    	
		    }
		})));
	}

	/**
	 * Remaining squares divided by the doubled value gives the number of moves left, and one die
	 * is dimmed per move used; e.g. value 5 with 10 squares left gives 2, so both original dice
	 * are dimmed. This is only called while doubles are active, so the divisor is 1 to 6.
	 */
	public void prozracnostKusBel() {

		if (skolKvadratovOstalosDlaChodakus / kakojkus <= 3) { 
			kubikOdinSprite.getColor().a = 0.5f;
		} 

		if (skolKvadratovOstalosDlaChodakus / kakojkus <= 2) {
			kubikDvaSprite.getColor().a = 0.5f;
		} 

		if (skolKvadratovOstalosDlaChodakus / kakojkus <= 1) { 
			kusOdinSprite.getColor().a = 0.5f;
		} 

		if (skolKvadratovOstalosDlaChodakus / kakojkus <= 0) { 
			kusDvaSprite.getColor().a = 0.5f;
		}
	}

}
