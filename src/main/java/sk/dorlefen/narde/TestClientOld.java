/*
 * Connects a KryoNet client to a fixed local game server and applies each incoming Packet to
 * either the menu screen or the online game scene, depending on which constructor was used. Each
 * constructor registers Packet and ArrayList with Kryo, pauses one second, installs a listener and
 * then calls startClient, so the listener is in place before the connection can fire callbacks.
 * The listener dispatches on the packet name and writes straight into fields of the screen object
 * and into static flags of GameSceneInternet. The connected and disconnected callbacks share the
 * static poteralSvaz flag to tell a first connection from a reconnection.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.esotericsoftware.jsonbeans.Json;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;

import java.util.ArrayList;

public class TestClientOld {
	Client client;
	/**
	 * Created afresh on every connected callback that sends the join message; no other code in
	 * this class reads it.
	 */
	Packet msgConnect;
	Json json;
	Kryo kryo;

	/**
	 * Menu variant: only statistics and ranking packets are handled, and connecting and
	 * disconnecting do nothing beyond a console print.
	 */
	public TestClientOld(final GameMenuIntNew gameMenuIntNew) {
		Gdx.app.log("TestClient GameMenuIntNew", "start");
		client = new Client();
		json = new Json();
		kryo = client.getKryo();
		// The server must register the same classes, in the same order, or Kryo cannot decode the
		// packets.
		kryo.register(Packet.class);
		kryo.register(ArrayList.class);
		try {
			// Blocks the calling thread for one second before the listener is added; if
			// interrupted, the trace is printed and setup continues.
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		client.addListener(new Listener() {
			public void connected(Connection connection) {
				System.out.println("connectedClient");
			}

			public void received(Connection connection, Object object) {
				if (object instanceof Packet) {
					// The packet is serialized to JSON and parsed back into a new Packet; names
					// and scalar values are read from that copy, while the integer lists are read
					// from the received object itself.
					String textPacket = json.toJson(object);
					Packet msgPacket = json.fromJson(Packet.class, textPacket);
					if (msgPacket.getPacketName().equals("msgStatistikaUser")) {
						gameMenuIntNew.name = msgPacket.getText();
						ArrayList<Integer> tempArrayStatistikaUser = ((Packet) object).arrayBel;
						// Five values are needed for the five statistics; a shorter list leaves
						// the old values and only the name is updated.
						if (tempArrayStatistikaUser.size() >= 5) {
							gameMenuIntNew.pobed = tempArrayStatistikaUser.get(0);
							gameMenuIntNew.mars = tempArrayStatistikaUser.get(1);
							gameMenuIntNew.koks = tempArrayStatistikaUser.get(2);
							gameMenuIntNew.domMars = tempArrayStatistikaUser.get(3);
							gameMenuIntNew.projgris = tempArrayStatistikaUser.get(4);
						}
						
						
					} else if (msgPacket.getPacketName().equals("msgRank")) {
						ArrayList<Integer> tempArrayRank = ((Packet) object).arrayBel;
						ArrayList<Integer> tempArrayCern = ((Packet) object).arrayCern;
						// More than four entries means at least five scores; the five row names
						// travel in the packet's string fields getID, connect, getTextVikid,
						// getTextConnected and textNextHod.
						if (tempArrayRank.size() > 4) {
							gameMenuIntNew.score1 = tempArrayRank.get(0);
							gameMenuIntNew.score2 = tempArrayRank.get(1);
							gameMenuIntNew.score3 = tempArrayRank.get(2);
							gameMenuIntNew.score4 = tempArrayRank.get(3);
							gameMenuIntNew.score5 = tempArrayRank.get(4);
							gameMenuIntNew.name1S = msgPacket.getID();
							gameMenuIntNew.name2S = msgPacket.connect;
							gameMenuIntNew.name3S = msgPacket.getTextVikid();
							gameMenuIntNew.name4S = msgPacket.getTextConnected();
							gameMenuIntNew.name5S = msgPacket.textNextHod;
						}
						// Element 0 is the user's place and element 1 the user's score. A place
						// from 1 to 5 replaces that row's name with a fixed label and hides the
						// sixth line, e.g. [3, 90] overwrites name3S and leaves score6 alone.
						if (tempArrayCern.size() >= 2) {
							switch ((tempArrayCern.get(0))) {
							case 1:
								gameMenuIntNew.show6StatisticText = false;
								gameMenuIntNew.name1S = "Вы";
								break;
							case 2:
								gameMenuIntNew.show6StatisticText = false;
								gameMenuIntNew.name2S = "Вы";
								break;
							case 3:
								gameMenuIntNew.show6StatisticText = false;
								gameMenuIntNew.name3S = "Вы";
								break;
							case 4:
								gameMenuIntNew.show6StatisticText = false;
								gameMenuIntNew.name4S = "Вы";
								break;
							case 5:
								gameMenuIntNew.show6StatisticText = false;
								gameMenuIntNew.name5S = "Вы";
								break;
							// Any other place, e.g. [7, 120], shows a sixth line with placeUser 7
							// and score6 120.
							default:
								gameMenuIntNew.show6StatisticText = true;
								gameMenuIntNew.placeUser = tempArrayCern.get(0);
								gameMenuIntNew.score6 = tempArrayCern.get(1);
								break;
							}
						}
					}
				}
			}

			@Override
			public void disconnected(Connection connection) {
			}
		});

		startClient();
	}

	/**
	 * Game variant: drives the online match, tracks lost connections and sends the join message on
	 * connect.
	 */
	public TestClientOld(final GameSceneInternet gameSceneInternet) {
		client = new Client();
		json = new Json();
		//Register the packet with Kryo, both server and client have to have the same class
		kryo = client.getKryo();
		kryo.register(Packet.class);
		kryo.register(ArrayList.class);
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		client.addListener(new Listener() {
			public void connected(Connection connection) {
				// povtorny vhod vo vremya igri esli potral svaz
					if (!GameSceneInternet.poteralSvaz) {
						msgConnect = new Packet();
						msgConnect.setPacketName("msgConnect");
						msgConnect.id = gameSceneInternet.id;
						msgConnect.connect = "connect";
						client.sendTCP(msgConnect);
						gameSceneInternet.timeOnlineBack = 40;
					} 
					GameSceneInternet.poteralSvaz = false;
				
			}

			public void received(Connection connection, Object object) {
				if (object instanceof Packet) {
					String textPacket = json.toJson(object);
					System.out.println("Packet " + json.prettyPrint(textPacket));
					Packet msgPacket = json.fromJson(Packet.class, textPacket);
					if (msgPacket.getPacketName().equals("msgScoreUser")) {
						gameSceneInternet.scoreKonec = msgPacket.getPacketsCount();
					} else if (msgPacket.getPacketName().equals("msgStartGame")) {
						GameSceneInternet.kubikOdinRozigris = msgPacket.getKubikOdinRozigris();
						GameSceneInternet.kubikDvaRozigris = msgPacket.getKubikDvaRozigris();
						// vibor raza kto hodit
						gameSceneInternet.rozigris();
					} else if (msgPacket.getPacketName().equals("msgHod")) {
						// Once konecIgri is set, moves, ejections, dice, turn hand-offs and
						// reconnect notices are ignored, while smiles, positions and statistics
						// are still applied.
						if (!gameSceneInternet.konecIgri) {
							gameSceneInternet.hodBelInternet(msgPacket.getNaKotoromKvadrateFiska(),
									msgPacket.getKudaHoditFiska());
						}
					} else if (msgPacket.getPacketName().equals("msgVikid")) {
						if (!gameSceneInternet.konecIgri) {
							gameSceneInternet.hodBelInternetVikid(msgPacket.getNaKotoromKvadrateFiskaVikid());
						}
					} else if (msgPacket.getPacketName().equals("msgKubiki")) {
						if (!gameSceneInternet.konecIgri) {
							GameSceneInternet.poslalNextHod = false;
							GameSceneInternet.kubikOdin = msgPacket.getKubikOdin();
							GameSceneInternet.kubikDva = msgPacket.getKubikDva();
							gameSceneInternet.brosokBel();
							GameSceneInternet.poteralSopernik = false;
						}
					} else if (msgPacket.getPacketName().equals("msgNextHod")) {
						if (!gameSceneInternet.konecIgri) {
							gameSceneInternet.waitBrosokKubikovCern();
							GameSceneInternet.poteralSopernik = false;
						}
					} else if (msgPacket.getPacketName().equals("msgSmile")) {
						gameSceneInternet
								.getMessageSmile(msgPacket.getNumberSmile());
					} else if (msgPacket.getPacketName().equals("msgSopernikLostConnection")) {
						// After a msgLeft has set sopernikSbezal, a later lost-connection notice
						// for the opponent no longer shows the waiting state.
						if (!GameSceneInternet.sopernikSbezal) {
							GameSceneInternet.poteralSopernik = true;
							gameSceneInternet.showTextStatistikaS = false;
						}
					} else if (msgPacket.getPacketName().equals("msgRecconected")) {
						if (!gameSceneInternet.konecIgri) {
							GameSceneInternet.poteralSopernik = false;
							// zapros pozicii fisok
							gameSceneInternet.getPoradokFiski();
							gameSceneInternet.timeOnlineBack = 40;
						}
					} else if (msgPacket.getPacketName().equals("msgArrayPositions")) {
						// Positions are passed as black list then white list, taken from the
						// received object rather than the JSON copy.
						gameSceneInternet.setPoradokFiski(((Packet) object).arrayCern,
								((Packet) object).arrayBel);
						gameSceneInternet.brosokCernPoslePoteriSvazi(msgPacket.getPoslalNextHod());
					} else if (msgPacket.getPacketName().equals("msgLeft")) {
						if (!gameSceneInternet.konecIgri) {
							GameSceneInternet.sopernikSbezal = true;
							// konec igri
							gameSceneInternet.konecIgri();
							gameSceneInternet.showTextStatistikaS = false;
						}
					} else if (msgPacket.getPacketName().equals("msgArrayPositionsHod")) {
						gameSceneInternet.setPoradokFiski(((Packet) object).arrayCern,
								((Packet) object).arrayBel);
					} else if (msgPacket.getPacketName().equals("msgStatistikaS")) {
						gameSceneInternet.nameS = msgPacket.getText();
						ArrayList<Integer> tempArray = ((Packet) object).arrayBel;
						// Six values are required; a seventh, when present, selects the avatar.
						if (tempArray.size() >= 6) {
							gameSceneInternet.pobedS = tempArray.get(0);
							gameSceneInternet.marsS = tempArray.get(1);
							gameSceneInternet.koksS = tempArray.get(2);
							gameSceneInternet.domMarsS = tempArray.get(3);
							gameSceneInternet.projgrisS = tempArray.get(4);
							gameSceneInternet.scoreS = tempArray.get(5);
							// the avatar is an optional seventh element
							if (tempArray.size() > 6) {
								gameSceneInternet.smileIconBel.avatar(tempArray.get(6));
							}
						}
					}
				}
			}

			@Override
			public void disconnected(Connection connection) {
				// The connection is flagged as lost only while timeOnlineBack is positive, which
				// also makes the next connected callback skip the join message.
				if (gameSceneInternet.timeOnlineBack > 0) {
					GameSceneInternet.poteralSvaz = true;
					GameSceneInternet.poteralSopernik = false;
					gameSceneInternet.showTextStatistikaS = false;
				}
			}
		});

		startClient();
	}

	/**
	 * start launches the client's update thread, which must be running for connect to complete;
	 * connect then waits up to 5000 ms.
	 */
	public void startClient() {
		try {
			client.start();
			client.connect(5000, "127.0.0.1", 55223);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
