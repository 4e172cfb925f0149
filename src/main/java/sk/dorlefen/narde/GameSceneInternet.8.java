package sk.dorlefen.narde;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;

// This file is an excerpt of the GameSceneInternet class. It shows the part that
// places move-hint actors on the board for the black pieces and for the choice of a piece.
// proverkaKvadrataNaZanatostDlaCernich() is declared in another part of the class.
public class GameSceneInternet implements Screen {

	static int kubikOdin, kubikDva;
	long bolsijKubik, mensijKubik;
	long hodKubikBolsij, hodKubikMensij,hodKubikOdinDvPat, hodKubikDvaDvPat;

	ArrayList<VidPodskazka> arrayvVidPodskazka;

	int chejChod;// chej hod
	int CHODCERN;
	int skolKvadratovOstalosDlaChodaKus;
	boolean kus;// Est li vozmozhnost pohoda kus ili bolsij neprohodimij
	int ostalosHodovkus;
	int kvadratKubikOdinProverka;
	int kvadratKubikDvaproverka;
	int kvadratKubikOdinDvaProverka;
	int proverka;
	boolean kvadratZanatkubikOdin, kvadratZanatkubikDva, kvadratZanatKonec;
	private Stage stageGame;
	boolean moznoVibratFisku;
	boolean poselFiskojDlaHodaNazad;
	VidPodskazka fiskaVid;
	int kakojkus;
	boolean vseFiskiDomaCern;
	boolean estNadpisNelzaSestFisek;
	String nameOfactor;

	ArrayList<Fiska> arrayFiski;
	ArrayList<Kvadrat> arrayKvadraty;
	int naKotoromKvadrateFiska;
	float kvadratWidth;
	int verhFiskaZPosition;
	Fiska fiskaDlaChoda;
	Kvadrat tempKvadrat;
	float sceneWidth,sceneHeight;
	int storonaVibor;
	 boolean vzalSGolovi;
	 /**
	  * Adds hint actors for fiskaDlaChoda on the squares it can reach, counted in black numbering.
	  * When kus is set it marks every step of the run. Otherwise it marks the square for each die
	  * and the square for their sum. Each hint is also kept in arrayvVidPodskazka so it can be
	  * cleared later.
	  */
	 public void podskazkaCern()
	 {

		 kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
				 + kubikOdin;// Na kakoi kvadrat mog by vstat posle hoda koscheii 1
		 kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
				 + kubikDva;// Na kakoi kvadrat mog by vstat posle hoda koscheii 2
		 kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
				 + kubikDva + kubikOdin;
		 // Na kakoi kvradat mog by vstat c kvadratKubikOdinProverka pri hode kubikDva
		 if (kus)// Est li vozm pohoda kus ili bolsij neprohodimij
		  {
			 ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern+ skolKvadratovOstalosDlaChodaKus;// Skol kvadratov ostalos dlia
			 // Kus hoda
			 proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;// kakoi kus
			 // The walk steps by kakojkus from the first step up to and including ostalosHodovkus.
			 // Example: from square 3 with kakojkus 2 and 6 squares left, it marks squares 5, 7
			 // and 9. If kakojkus is zero or negative, proverka never grows and the loop never
			 // ends.
			 while (proverka <= ostalosHodovkus) {
				 for (int a = 0; a < arrayKvadraty.size(); a++) {
					 tempKvadrat = arrayKvadraty.get(a);
					 if (tempKvadrat.nomerKvadratCern == proverka) {
						// Esli na kvadrate stoit belaja fishka - dal'she podskazok net
						 for (int i = 0; i < arrayFiski.size(); i++) {
							Fiska tempFiskaBel = arrayFiski.get(i);
							if (tempFiskaBel.belie && tempFiskaBel.naKotoromKvadrateFiskaDlaCern== proverka) {
								// A white piece on a step square ends the whole method at once,
								// not just the loop. No later square gets a hint, but hints
								// already added stay on the stage.
								return;
							}
						}
						VidPodskazka fiskaVid = new VidPodskazka();
						fiskaVid.setZIndex(501);
						// Squares 1 to 12 are on one row of the board and 13 and up are on the
						// other. storonaVibor 2 swaps which row is drawn at the top, so the hint
						// image and its y position flip with it.
						if (proverka < 13) {
							if (storonaVibor == 2) {
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
							} else {
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
						}	} else {
							if (storonaVibor == 2) {
								fiskaVid.podskazkaNiz();
								fiskaVid.setPosition(tempKvadrat.getX(), 0);
							} else {
								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);

						}   }
						stageGame.addActor(fiskaVid);
						arrayvVidPodskazka.add(fiskaVid);
					}
				}
				proverka = proverka + kakojkus;
			}
		} else {
			 // This sets the kvadratZanat flags that the three checks below read, so it has to run
			 // before the loop.
			 proverkaKvadrataNaZanatostDlaCernich();
			for (int a = 0; a < arrayKvadraty.size(); a++) {
				tempKvadrat = arrayKvadraty.get(a);//Soderzhit temp kvadrat tekushego cicla
				VidPodskazka fiskaVid;
				if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka&& !kvadratZanatkubikOdin&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (tempKvadrat.nomerKvadratCern < 13) {
						if (storonaVibor== 2) {
							fiskaVid.podskazkaVerch(); // Menjaem kartinku
							fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight- kvadratWidth);
						} else {
							fiskaVid.podskazkaNiz();
							fiskaVid.setPosition(tempKvadrat.getX(), 0);
						}} else {
						if (storonaVibor == 2) {
							fiskaVid.podskazkaNiz();
							fiskaVid.setPosition(tempKvadrat.getX(), 0);
						} else {
							fiskaVid.podskazkaVerch();
							fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
						}}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);}
				if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka
						&& !kvadratZanatkubikDva && tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (tempKvadrat.nomerKvadratCern < 13) {
						 if(storonaVibor == 2) {
							fiskaVid.podskazkaVerch(); // Menjaem kartinku
							fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight- kvadratWidth);
						} else {
									fiskaVid.podskazkaNiz();
									fiskaVid.setPosition(tempKvadrat.getX(), 0);}
					} else {
						if (storonaVibor == 2) {
							fiskaVid.podskazkaNiz();
							fiskaVid.setPosition(tempKvadrat.getX(), 0);
						} else {
									fiskaVid.podskazkaVerch();
									fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
						}					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
				// The sum square gets its own hint only if it differs from both single die
				// squares, so it is never marked twice. It also needs at least one of the two
				// middle squares to be free.
				if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka
						&& !kvadratZanatKonec&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
						&& tempKvadrat.nomerKvadratCern!= kvadratKubikOdinProverka&& tempKvadrat.nomerKvadratCern!= kvadratKubikDvaproverka
						&& (!kvadratZanatkubikOdin || !kvadratZanatkubikDva)) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (tempKvadrat.nomerKvadratCern < 13) {
						if (storonaVibor == 2) {
							fiskaVid.podskazkaVerch(); // Menjaem kartinku
							fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight- kvadratWidth);
						} else {
									fiskaVid.podskazkaNiz();
									fiskaVid.setPosition(tempKvadrat.getX(), 0);
					}	} else {
						if (storonaVibor == 2) {
							fiskaVid.podskazkaNiz();
							fiskaVid.setPosition(tempKvadrat.getX(), 0);
						} else {
									fiskaVid.podskazkaVerch();
									fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
						}					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}	}				}	    }
	 /**
	  * Handles a tap on the square named nameOfactor. If a black piece may move from there, it
	  * takes the top black piece in play on that square as fiskaDlaChoda and shows that piece's
	  * hints. fiskaVid is read here as the field, while the hint made below is a local of the same
	  * name, so the field is not replaced.
	  */
	 public void vibiraemFiskuCern()
	 {
		 if(fiskaVid != null)
		 {
			 fiskaVid.remove();
		 }
		 estNadpisNelzaSestFisek = false;
		 verhFiskaZPosition = 0;

		 moznoVibratFisku = true;
		 for (int i = 0; i < arrayKvadraty.size(); i++)
		 {
			 Kvadrat tempKvadrat = arrayKvadraty.get(i);
			 if (nameOfactor.equals(tempKvadrat.getName()))
			 {
				 switch (tempKvadrat.nomerKvadratCern) {
					 case 1: // Proveraem kvradat v golove
						 // On square 1 a piece cannot be picked again once vzalSGolovi is set. All
						 // other squares always allow a pick.
						 if (vzalSGolovi)
							 moznoVibratFisku = false; // Esli bilo vzatie iz golovi
						 break;

					 default:
						 moznoVibratFisku = true;// esli net vseh etih pravil

						 break;
				 }
				 if (moznoVibratFisku) {

					 // Vibiriom verh1nyju fisku !
					 for (int a = 0; a < arrayFiski.size(); a++) {
						 Fiska tempFiskaCern = arrayFiski.get(a);
						 if (tempFiskaCern.cernie)
							 if (tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern) // Est li na etom kvadrate eshchio odna fishka?
							 {
								 // verhFiskaZPosition starts at 0, so only a positive zPosition
								 // counts as top. This pass does not check vIgre, but the next
								 // pass does, so if the highest piece is not in play, nothing is
								 // picked.
								 if (tempFiskaCern.zPosition > verhFiskaZPosition) // Eshchio est na etom kvadrate -  kogo est verh1nij index
								 {
									 verhFiskaZPosition = tempFiskaCern.zPosition; //Vibirim kak fisku dlia hoda poslednij .
								 }
							 }
					 }
					 for (int a = 0; a < arrayFiski.size(); a++) {
						 Fiska tempFiskaCern = arrayFiski.get(a);
						 if (tempFiskaCern.cernie&& tempFiskaCern.vIgre && tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern
								 && tempFiskaCern.zPosition == verhFiskaZPosition) // Verhnaja fishka na etom kvadrate
						 {
							 fiskaDlaChoda = tempFiskaCern; // Eto daet nam fisku dlia hoda !!!
							 naKotoromKvadrateFiska = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;

							 // With every black piece home, bear-off hints are shown instead of
							 // normal moves.
							 if (vseFiskiDomaCern)// Esli cernie otoshli do doma
								 podskazkaCernVikid(); // Podskazki dlja Vikida
							 else
								 podskazkaCern(); // Podskazki dlia zachodov

							 chejChod = CHODCERN; // Daem hod CHODCERN
							 poselFiskojDlaHodaNazad = false;

							 // Podskazka na vibrannoj fiske
							 VidPodskazka fiskaVid = new VidPodskazka();
							 fiskaVid.setPosition(fiskaDlaChoda.getX(),
									 fiskaDlaChoda.getY());
							 fiskaVid.fiskaVid();
							 fiskaVid.setZIndex(501);
							 stageGame.addActor(fiskaVid);
							 arrayvVidPodskazka.add(fiskaVid);
						 } } } }
		 } }
	 /**
	  * Bear-off hints for black. A piece leaves exactly when its square plus a die is 25. Example:
	  * with a 4 the piece must stand on square 21. All bear-off hints go to one corner chosen by
	  * storonaVibor.
	  */
	 public void podskazkaCernVikid()
	 {
		 // Proverka kubikov i mesto dlia vikida esli
		 kvadratKubikOdinProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin;
		 kvadratKubikDvaproverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva;
		 kvadratKubikOdinDvaProverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikDva + kubikOdin;

		 // On a tie kubikOdin is taken as the larger die. Bearing off then behaves the same either
		 // way, since both dice are equal.
		 if (kubikOdin >= kubikDva) {
			 bolsijKubik = kubikOdin; // Bolsij kubik
			 mensijKubik = kubikDva;
		 } else {
			 bolsijKubik = kubikDva; // Bolsij kubik
			 mensijKubik = kubikOdin;
		 }
		 hodKubikOdinDvPat  = 25 - kubikOdin; // Kvadrat, s kotorogo fishka vihodit rovno kubikom odin
		 hodKubikDvaDvPat  = 25 - kubikDva; // Kvadrat, s kotorogo fishka vihodit rovno kubikom dva
		// Proverka na tochnij vikid svoim kubikom
		 if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikOdinDvPat || fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat)
		 {
			 VidPodskazka fiskaVid = new VidPodskazka();
			 fiskaVid.setZIndex(501);
			 if (storonaVibor == 2 ) {
				 fiskaVid.podskazkaNiz(); // Menjaem kartinku
				 fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
			 }
			 else {
				 fiskaVid.podskazkaVerch();
				 fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
			 }
			 stageGame.addActor(fiskaVid);
			 arrayvVidPodskazka.add(fiskaVid);
		 }
		 // Proverka na vikid mensim
		 hodKubikMensij  = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + mensijKubik ;
		 fiskaDlaChoda.mozetPojtiNaMensij = true;// Snachala stanovim v true, popotom v false esli pojti ne mozhet

		 // A die that overshoots 25 may bear off only when no black piece stands on a lower
		 // square. Example: from 22 a 5 gives 27, so it is allowed only if 22 is the lowest black
		 // square. The flag is left true when there is no overshoot, and it is stored on the
		 // piece.
		 if (hodKubikMensij > 25)// esli est vozmozhnost vikida mensim
		 {
			 long kvadratFiskiMensij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
			 for (int a = 0; a < arrayFiski.size(); a++) {
				 Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
				 // Prover'aem est li cernie fishki na kvadratah pered tekushim
				if (tempFiskaCernDlaProvEstLiVise.cernie&& tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij)
				{
					fiskaDlaChoda.mozetPojtiNaMensij = false;}
			}
			if (fiskaDlaChoda.mozetPojtiNaMensij)
			{
				VidPodskazka fiskaVid = new VidPodskazka();
				fiskaVid.setZIndex(501);
				 if (storonaVibor == 2) {
					fiskaVid.podskazkaNiz(); // Menjaem kartinku
					fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
				} else {
					fiskaVid.podskazkaVerch();
					fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
				}
				stageGame.addActor(fiskaVid);
				arrayvVidPodskazka.add(fiskaVid);
			}}
		// Proverka na vikid bolsim
		hodKubikBolsij  = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + bolsijKubik ;
		fiskaDlaChoda.mozetPojtiNaBolsij = true;// Snachala stanovim v true, popotom v false esli pojti ne mozhet

		if (hodKubikBolsij > 25)// esli est vozmozhnost vikida bolsim
		{
			long kvadratFiskiBolsij = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern;
			for (int a = 0; a < arrayFiski.size(); a++) {
				Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(a);
				// Prover'aem est li cernie fishki na kvadratah pered tekushim
				if (tempFiskaCernDlaProvEstLiVise.cernie&& tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij)
				{
					fiskaDlaChoda.mozetPojtiNaBolsij = false;}
			}
			if (fiskaDlaChoda.mozetPojtiNaBolsij)
			{
				VidPodskazka fiskaVid = new VidPodskazka();
				fiskaVid.setZIndex(501);
				if (storonaVibor == 2) {
					fiskaVid.podskazkaNiz(); // Menjaem kartinku
					fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
				} else {
					fiskaVid.podskazkaVerch();
					fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
				}
				stageGame.addActor(fiskaVid);
				arrayvVidPodskazka.add(fiskaVid);
			}}

		 // Unlike podskazkaCern, every hint here uses the same row image, with no split at square
		 // 13, since home squares lie on a single row.
		 if (kus) {
			 ostalosHodovkus = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + skolKvadratovOstalosDlaChodaKus;// Skol kvadratov ostalos dlia
			 // Kus hoda
			 proverka = fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kakojkus;// kakoi kus
			 while (proverka <= ostalosHodovkus) {
				 for (int a = 0; a < arrayKvadraty.size(); a++) {
					 Kvadrat tempKvadrat = arrayKvadraty.get(a);
					 if (tempKvadrat.nomerKvadratCern == proverka) {
						// Esli na kvadrate stoit belaja fishka - dal'she podskazok net
						for (int b = 0; b < arrayFiski.size(); b++) {
							Fiska tempFiskaBel = arrayFiski.get(b);
							if (tempFiskaBel.belie
									&& tempFiskaBel.naKotoromKvadrateFiskaDlaCern== proverka) {
								// As in podskazkaCern, a white piece here ends the method, so the
								// bear-off hints already added stay.
								return;
							}
						}
						 VidPodskazka fiskaVid = new VidPodskazka();
						 fiskaVid.setZIndex(501);
						 if (storonaVibor == 2) {
							 fiskaVid.podskazkaNiz(); // Menjaem kartinku
							 fiskaVid.setPosition(tempKvadrat.getX(), 0);
						 } else {
							 fiskaVid.podskazkaVerch();
							 fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
						 }
						 stageGame.addActor(fiskaVid);
						 arrayvVidPodskazka.add(fiskaVid);
					}
				}
				 proverka = proverka + kakojkus;
			}
		} else {
			 proverkaKvadrataNaZanatostDlaCernich(); // Proverka zanatosti kvadratov dlja kubikov
			for (int a = 0; a < arrayKvadraty.size(); a++) {
				Kvadrat tempKvadrat = arrayKvadraty.get(a);
				VidPodskazka fiskaVid;
				if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinProverka&& !kvadratZanatkubikOdin
						&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (storonaVibor== 2) {
						fiskaVid.podskazkaNiz(); // Menjaem kartinku
						fiskaVid.setPosition(tempKvadrat.getX(), 0);
					} else {
							fiskaVid.podskazkaVerch();
							fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
				if (tempKvadrat.nomerKvadratCern == kvadratKubikDvaproverka
						&& !kvadratZanatkubikDva
						&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (storonaVibor == 2) {
						fiskaVid.podskazkaNiz(); // Menjaem kartinku
						fiskaVid.setPosition(tempKvadrat.getX(), 0);
					} else {

								fiskaVid.podskazkaVerch();
								fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
				if (tempKvadrat.nomerKvadratCern == kvadratKubikOdinDvaProverka
						&& !kvadratZanatKonec
						&& tempKvadrat.nomerKvadratCern!= fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern
						&& tempKvadrat.nomerKvadratCern!= kvadratKubikOdinProverka
						&& tempKvadrat.nomerKvadratCern!= kvadratKubikDvaproverka
						&& (!kvadratZanatkubikOdin || !kvadratZanatkubikDva)) {
					fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (storonaVibor == 2) {
						fiskaVid.podskazkaNiz(); // Menjaem kartinku
						fiskaVid.setPosition(tempKvadrat.getX(), 0);
					} else {
							fiskaVid.podskazkaVerch();
							fiskaVid.setPosition(tempKvadrat.getX(),sceneHeight - kvadratWidth);
					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
			}
			// Proverka na vikid summoj dvuh kubikov
			if (fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern + kubikOdin + kubikDva == 25) {
				if (!kvadratZanatkubikOdin || !kvadratZanatkubikDva) {
					VidPodskazka fiskaVid = new VidPodskazka();
					fiskaVid.setZIndex(501);
					if (storonaVibor == 2) {
						fiskaVid.podskazkaNiz(); // Menjaem kartinku
						fiskaVid.setPosition(sceneWidth- kvadratWidth, 0);
					} else {
						fiskaVid.podskazkaVerch();
						fiskaVid.setPosition(0, sceneHeight- kvadratWidth);
					}
					stageGame.addActor(fiskaVid);
					arrayvVidPodskazka.add(fiskaVid);
				}
			}

		}	}


	 /**
	  * Sets vIgre on every black piece whose zPosition is 14, which lets that piece be picked in
	  * vibiraemFiskuCern.
	  */
	 public void vtorajaSGoloviCern()
	 {
		 // Vtoraja cernaja fishka s golovi vhodit v igru
			for (int a = 0; a < arrayFiski.size(); a++) {
				Fiska tempFiskaCern = arrayFiski.get(a);
				if (tempFiskaCern.cernie) {
					if (tempFiskaCern.zPosition == 14) {
						tempFiskaCern.vIgre = true;
					}
				}}
	 }


 }
