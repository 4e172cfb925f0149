package sk.dorlefen.narde;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.ArrayList;

public class GameSceneInternet implements Screen{

	static int kubikDva;
	static int kubikOdin;
	int VIBORCERN;
	ArrayList<Fiska> arrayFiski;
	Bezier bezier;
	long bolsijKubik;
	boolean cernPrvijChod;
	int chejChod;
	Vector2[] cp;
	float distance;
	boolean estKudaChodit;
	Fiska fiskaBel;
	Fiska fiskaCern;
	int fiskaColorVibor;
	Fiska fiskaDlaChoda;
	Fiska fiskaDlaHodaNazad;
	boolean fiskaInAction;
	long hodKubikBolsij;
	long hodKubikDvaDvPat;
	long hodKubikMensij;
	long hodKubikOdinDvPat;
	int hodKubikOstalsa;
	int hodkubikDva;
	int hodkubikOdin;
	boolean kus;
	float kvadratHeight;			// visota kvadrata
	float kvadratWidth;			// sirina kvadrata
	long mensijKubik;
	boolean mozetChoditVikid;
	boolean mozetHoditKubikDva;
	boolean mozetHoditKubikOdin;
	float posFiskaX;
	float posFiskaY;
	RamkaTime ramkaTimeCern;
	float sceneHeight;
	int skolKvadratovOstalosDlaChodaKus;
	int skolkoFisekNaKvadrate;		// kolichestvo kamnei na plostadke
	int storonaVibor;
	Kvadrat tempKvadrat;
	float tempKvadratPosX;
	float tempKvadratPosY;
	int timeOnlineBack;
	float visotaDlaChodaFiski;
	boolean vseFiskiDomaCern;
	boolean vzalSGolovi;

	// hod cernoj fiski: otpravka hoda soperniku i animacija po krivoj Bezier
	public void moveFiskuCern(){
		Packet msgHod = new Packet();
		msgHod.setPacketName("msgHod");
		// Reads the piece's square before line 89 overwrites it, so the packet carries the origin
		// square and the target square.
		msgHod.setNaKotoromKvadrateFiska(fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern);
		msgHod.setKudaHoditFiska(tempKvadrat.nomerKvadratCern);
		sendTCP(msgHod);
		// Countdown value is reset after every sent move.
		timeOnlineBack = 40;
		ramkaTimeCern.ramkaTimeOdin();
		if(fiskaColorVibor == 2){
			fiskaDlaHodaNazad.fiskaBel();
		}else{
			fiskaDlaHodaNazad.fiskaCern();
		}
		if(kus){
			prozracnostKusCern();
		}
		skolkoFisekNaKvadrate = 0;
		visotaDlaChodaFiski = 0f;
		// On the first black move a double 6, 4 or 3 may take a second piece from the head, so the
		// flags are cleared.
		if(cernPrvijChod && kus && (kubikOdin == 6 || kubikOdin == 4 || kubikOdin == 3)){
			vzalSGolovi = false;
			cernPrvijChod = false;
		}
		// Counted before the moving piece's square is updated, so it is not counted on its own
		// target unless it already stood there.
		for(int a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.naKotoromKvadrateFiskaDlaCern == tempKvadrat.nomerKvadratCern){
				skolkoFisekNaKvadrate++;
			}
		}
		fiskaInAction = true;
		fiskaDlaChoda.setZIndex(300);
		fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern = tempKvadrat.nomerKvadratCern;
		fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel = tempKvadrat.nomerKvadratBel;
		tempKvadratPosX = tempKvadrat.getX();
		tempKvadratPosY = tempKvadrat.getY();
		posFiskaX = fiskaDlaChoda.getX();
		posFiskaY = fiskaDlaChoda.getY();
		// storonaVibor 2 swaps which half of the board (squares below 13 or from 13 up) is drawn
		// at the top.
		if(storonaVibor == 2){
			if(tempKvadrat.nomerKvadratCern < 13){
				// Each piece already on the square shifts the landing spot by (kvadratHeight -
				// 1.25 * kvadratWidth) / 15. With height 300 and width 40 that is 250 / 15, about
				// 16.7 per piece, so with 3 pieces the landing spot is 50 lower than the first
				// spot.
				visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f
						- (kvadratHeight - kvadratWidth - kvadratWidth / 4f) / 15f * skolkoFisekNaKvadrate;
			}else{
				// Bottom row starts half a square width above zero and stacks upward. With the
				// numbers above and 3 pieces, y = 20 + 50 = 70.
				visotaDlaChodaFiski = kvadratWidth / 2f + 0f
						+ (kvadratHeight - kvadratWidth - kvadratWidth / 4f) / 15f * skolkoFisekNaKvadrate;
			}
		}else if(tempKvadrat.nomerKvadratCern < 13){
			visotaDlaChodaFiski = kvadratWidth / 2f + 0f
					+ (kvadratHeight - kvadratWidth - kvadratWidth / 4f) / 15f * skolkoFisekNaKvadrate;
		}else{
			visotaDlaChodaFiski = sceneHeight - kvadratWidth * 1.5f
					- (kvadratHeight - kvadratWidth - kvadratWidth / 4f) / 15f * skolkoFisekNaKvadrate;
		}
		distance = tempKvadratPosX - posFiskaX;
		// Quadratic curve: start, a control point halfway across at height kvadratHeight to arc
		// the piece, and the stack slot as the end.
		cp = new Vector2[]{
				new Vector2(posFiskaX, posFiskaY),
				new Vector2(posFiskaX + distance / 2f, kvadratHeight),
				new Vector2(tempKvadratPosX, visotaDlaChodaFiski)
		};
		bezier.set(cp);
		// The move animation lasts 0.4 seconds. completeAction runs only after it, because it
		// follows in the sequence.
		MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.4f);
		Action completeAction = new Action(){
			@Override
			public boolean act(float delta){
				// Stacks the piece above those already counted on the square.
				fiskaDlaChoda.zPosition = skolkoFisekNaKvadrate + 1;
				fiskaInAction = false;
				// Home status is recomputed only while not yet true. Once every black piece is
				// home it stays set.
				if(!vseFiskiDomaCern){
					vseFiskiDomaProverkaCern();
				}
				if(!vseFiskiDomaCern){
					if(!kus){
						proverkaCernMogutHoditPoslePervogoChoda();
						// Turn stays with black only while a move exists and dice remain.
						// Otherwise the move is handed to the opponent.
						if(estKudaChodit && kubikOdin + kubikDva > 0){chejChod = VIBORCERN;}else{waitSendNextHodCern();}
					}
					if(kus){
						proverkaCernMogutHodit();
						// With a double, the remaining squares of the move decide, not the two
						// dice.
						if(estKudaChodit && skolKvadratovOstalosDlaChodaKus > 0){chejChod = VIBORCERN;}else{waitSendNextHodCern();}
					}
				}
				if(vseFiskiDomaCern){
					proverkaMogutHoditVikidCern();
					if(!kus){
						if(mozetChoditVikid && kubikOdin + kubikDva > 0){chejChod = VIBORCERN;}else{waitSendNextHodCern();}
					}
					if(kus){
						if(mozetChoditVikid && skolKvadratovOstalosDlaChodaKus > 0){chejChod = VIBORCERN;}else{waitSendNextHodCern();}
					}
				}
				return true;
			}
		};
		fiskaDlaChoda.addAction(
				Actions.sequence(
						action1,
						completeAction
				)
		);
	}

	// proverka, mozet li cernaja fiska vijti s doski po kubikam
	public void proverkaMogutHoditVikidCern(){
		mozetChoditVikid = false;
		hodKubikOdinDvPat = 25 - kubikOdin;
		hodKubikDvaDvPat = 25 - kubikDva;
		// Ties go to kubikOdin as the larger die.
		if(kubikOdin >= kubikDva){
			bolsijKubik = kubikOdin;
			mensijKubik = kubikDva;
		}else{
			bolsijKubik = kubikDva;
			mensijKubik = kubikOdin;
		}
		for(int a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			tempFiskaCern.mozetHodit = false;
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre && (tempFiskaCern.naKotoromKvadrateFiskaDlaCern
					== hodKubikOdinDvPat || tempFiskaCern.naKotoromKvadrateFiskaDlaCern == hodKubikDvaDvPat)){
				tempFiskaCern.mozetHodit = true;
			}
		}
		int a;
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.mozetHodit && tempFiskaCern.vIgre){
				mozetChoditVikid = true;
			}
		}
		// A used die holds 0 and is skipped.
		if(!mozetChoditVikid && mensijKubik != 0L){
			for(a = 0; a < arrayFiski.size(); a++){
				Fiska tempFiskaCernDlaProvMens = arrayFiski.get(a);
				if(tempFiskaCernDlaProvMens.cernie && tempFiskaCernDlaProvMens.vIgre){
					tempFiskaCernDlaProvMens.mozetPojtiNaMensij = true;
					hodKubikMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern + mensijKubik;
					// Overshooting square 25 is allowed only if no black piece stands on a lower
					// square.
					if(hodKubikMensij > 25L){
						long kvadratFiskiMensij = tempFiskaCernDlaProvMens.naKotoromKvadrateFiskaDlaCern;
						for(int f = 0; f < arrayFiski.size(); f++){
							Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(f);
							if(tempFiskaCernDlaProvEstLiVise.cernie
									&& tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiMensij){
								tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
							}
						}
						if(tempFiskaCernDlaProvMens.mozetPojtiNaMensij){}
					}else{
						for(int b = 0; b < arrayFiski.size(); b++){
							Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);
							if(tempFiskaBelKubikOdin.belie
									&& hodKubikMensij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern){
								tempFiskaCernDlaProvMens.mozetPojtiNaMensij = false;
							}
							if(tempFiskaCernDlaProvMens.mozetPojtiNaMensij){}
						}
					}
				}
			}
			for(a = 0; a < arrayFiski.size(); a++){
				Fiska tempFiskaCern = arrayFiski.get(a);
				if(tempFiskaCern.cernie && tempFiskaCern.mozetPojtiNaMensij && tempFiskaCern.vIgre){
					mozetChoditVikid = true;
				}
			}
		}
		// The larger die is tried only when the exact and smaller-die checks found nothing.
		if(!mozetChoditVikid && bolsijKubik != 0L){
			for(a = 0; a < arrayFiski.size(); a++){
				Fiska tempFiskaCernDlaProvBols = arrayFiski.get(a);
				if(tempFiskaCernDlaProvBols.cernie && tempFiskaCernDlaProvBols.vIgre){
					tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = true;
					hodKubikBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern + bolsijKubik;
					if(hodKubikBolsij > 25L){
						long kvadratFiskiBolsij = tempFiskaCernDlaProvBols.naKotoromKvadrateFiskaDlaCern;
						for(int c = 0; c < arrayFiski.size(); c++){
							Fiska tempFiskaCernDlaProvEstLiVise = arrayFiski.get(c);
							if(tempFiskaCernDlaProvEstLiVise.cernie
									&& tempFiskaCernDlaProvEstLiVise.naKotoromKvadrateFiskaDlaCern < kvadratFiskiBolsij){
								tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
							}
						}
						if(tempFiskaCernDlaProvBols.mozetPojtiNaBolsij){}
					}else{
						for(int b = 0; b < arrayFiski.size(); b++){
							Fiska tempFiskaBelKubikOdin = arrayFiski.get(b);
							if(tempFiskaBelKubikOdin.belie
									&& hodKubikBolsij == tempFiskaBelKubikOdin.naKotoromKvadrateFiskaDlaCern){
								tempFiskaCernDlaProvBols.mozetPojtiNaBolsij = false;
							}
							if(tempFiskaCernDlaProvBols.mozetPojtiNaBolsij){}
						}
					}
				}
			}
			for(a = 0; a < arrayFiski.size(); a++){
				Fiska tempFiskaCern = arrayFiski.get(a);
				if(tempFiskaCern.cernie && tempFiskaCern.mozetPojtiNaBolsij && tempFiskaCern.vIgre){
					mozetChoditVikid = true;
				}
			}
		}
	}

	// vse cernie fiski doma, esli vse stojat dalse 18 kvadrata
	public void vseFiskiDomaProverkaCern(){
		vseFiskiDomaCern = true;
		int a;
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie){
				tempFiskaCern.fiskaDoma = false;
				if(tempFiskaCern.naKotoromKvadrateFiskaDlaCern > 18){
					tempFiskaCern.fiskaDoma = true;
				}
			}
		}
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && !tempFiskaCern.fiskaDoma){
				vseFiskiDomaCern = false;
			}
		}
	}

	/**
	 * After one die is used, only the remaining nonzero die is tested, with kubikOdin taking
	 * priority. Targets past 24 or under a white piece are rejected, so bearing off is not
	 * considered here.
	 */
	public void proverkaCernMogutHoditPoslePervogoChoda(){
		estKudaChodit = false;
		int a;
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre){
				if(kubikOdin != 0){
					hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
				}else{
					hodKubikOstalsa = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
				}
				tempFiskaCern.mozetHodit = true;
				for(int c = 0; c < arrayFiski.size(); c++){
					Fiska tempFiskaBelChodOstalsa = arrayFiski.get(c);
					if(tempFiskaBelChodOstalsa.belie
							&& hodKubikOstalsa == tempFiskaBelChodOstalsa.naKotoromKvadrateFiskaDlaCern){
						tempFiskaCern.mozetHodit = false;
					}
					if(hodKubikOstalsa > 24){
						tempFiskaCern.mozetHodit = false;
					}
				}
			}
		}
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre && tempFiskaCern.mozetHodit){
				estKudaChodit = true;
			}
		}
	}

	/**
	 * A piece may move if either die alone reaches a square up to 24 that holds no white piece.
	 * The dice sum is not checked.
	 */
	public void proverkaCernMogutHodit(){
		estKudaChodit = false;
		int a;
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre){
				hodkubikOdin = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikOdin;
				hodkubikDva = tempFiskaCern.naKotoromKvadrateFiskaDlaCern + kubikDva;
				tempFiskaCern.mozetHodit = false;
				mozetHoditKubikOdin = true;
				mozetHoditKubikDva = true;
				int b;
				for(b = 0; b < arrayFiski.size(); b++){
					Fiska tempFiskaBel = arrayFiski.get(b);
					if(tempFiskaBel.belie && hodkubikOdin == tempFiskaBel.naKotoromKvadrateFiskaDlaCern){
						mozetHoditKubikOdin = false;
					}
				}
				if(hodkubikOdin > 24){
					mozetHoditKubikOdin = false;
				}
				for(b = 0; b < arrayFiski.size(); b++){
					Fiska tempFiskaBel = arrayFiski.get(b);
					if(tempFiskaBel.belie && hodkubikDva == tempFiskaBel.naKotoromKvadrateFiskaDlaCern){
						mozetHoditKubikDva = false;
					}
				}
				if(hodkubikDva > 24){
					mozetHoditKubikDva = false;
				}
				if(mozetHoditKubikOdin || mozetHoditKubikDva){
					tempFiskaCern.mozetHodit = true;
				}
			}
		}
		for(a = 0; a < arrayFiski.size(); a++){
			Fiska tempFiskaCern = arrayFiski.get(a);
			if(tempFiskaCern.cernie && tempFiskaCern.vIgre && tempFiskaCern.mozetHodit){
				estKudaChodit = true;
			}
		}
	}
}
