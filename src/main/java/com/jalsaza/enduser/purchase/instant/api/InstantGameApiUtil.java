/*
 * Builds the request bodies for the instant-game remote calls, and turns the outcome string from a
 * start-play result into per-game outcome models. The request builders differ only in which
 * method-name constant they set and how they wrap the session id or board index. Outcome handling
 * has two stages. getGameOutcomeDTO parses the JSON outcome string into a game-specific DTO with
 * Jackson. The matching convert method then copies that DTO's arrays into the domain outcome,
 * together with the total prize and serial the caller passes in. Pluja is the exception: its
 * outcome string is XML, read directly by getPlujaOutcomeXml, and every member is static with no
 * mutable state.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.purchase.instant.BJOutcome;
import com.jalsaza.enduser.purchase.instant.BarcaOutcome;
import com.jalsaza.enduser.purchase.instant.ChickenCoopOutcome;
import com.jalsaza.enduser.purchase.instant.DiamantOutcome;
import com.jalsaza.enduser.purchase.instant.DianaOutcome;
import com.jalsaza.enduser.purchase.instant.DolcaOutcome;
import com.jalsaza.enduser.purchase.instant.FastCash1Outcome;
import com.jalsaza.enduser.purchase.instant.FastCash2Outcome;
import com.jalsaza.enduser.purchase.instant.FruitesOutcome;
import com.jalsaza.enduser.purchase.instant.GolOutcome;
import com.jalsaza.enduser.purchase.instant.MinaOutcome;
import com.jalsaza.enduser.purchase.instant.PeixDOrOutcome;
import com.jalsaza.enduser.purchase.instant.PokerOutcome;
import com.jalsaza.enduser.purchase.instant.SEOutcome;
import com.jalsaza.enduser.purchase.instant.TripleOutcome;
import com.jalsaza.enduser.purchase.instant.VegasGame1;
import com.jalsaza.enduser.purchase.instant.VegasGame2;
import com.jalsaza.enduser.purchase.instant.VegasGame3;
import com.jalsaza.enduser.purchase.instant.VegasGame4;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class InstantGameApiUtil {

	/**
	 * Log tag used only by the Pluja XML parser; the JSON parsers log under their own literal tag.
	 */
	private static final String TAG = "InstantGameApiUtil";

	/**
	 * Values written as the method field of the request bodies built below; each builder sets
	 * exactly one of them.
	 */
	public static final String START_GAME_SESSION_METHOD_NAME = "startGameSession";
	public static final String END_GAME_SESSION_METHOD_NAME = "endGameSession";

	public static final String START_PLAY_METHOD_NAME = "startPlay";
	public static final String END_PLAY_METHOD_NAME = "endPlay";

	/**
	 * Replay reuses the end-body shape, so only this constant tells it apart from end-play and
	 * end-session.
	 */
	public static final String REPLAY_METHOD_NAME = "replay";

	/**
	 * Maps a game name to the raw resource id of its bundled start-play JSON. Every occurrence of
	 * "DEMO" is removed first, so "DEMOBJ" and "BJ" resolve to the same resource. An unmatched
	 * name throws RuntimeException, and a null name throws NullPointerException at the replace
	 * call.
	 */
	public static int getStartInstantPlayGameJsonRawId(String incomGameName){
		String gameName = incomGameName. replace("DEMO", "");
		switch (gameName){
			case "BJ":
				return R.raw.bj_start_play_instant_game;
			case "GATO":
				return R.raw.el_gat_start_instant_game;
			case "CREU":
				return R.raw.creu_start_play_instant_game;
			case "DIAMANT":
				return R.raw.diamant_start_play_instant_game;
			case "FRUITA":
				return R.raw.fruites_start_play_instant_game;
			case "BARCA":
				return R.raw.barca_start_play_instant_game;
			case "XIPXAP":
				return R.raw.xip_xap_start_instant_game;
			case "SORT":
				return R.raw.sort_start_play_instant_game;
			default:
				throw new RuntimeException("There is no mocking for " + gameName);
		}
	}

	/**
	 * The body takes an array of indexes, so the single chosen index is wrapped in a one-element
	 * array; for example, index 3 becomes [3].
	 */
	public static StartPlayInstantGameBody getStartPlayInstantGameBody(String sessionId, String gameName, int index){
		int[] indexes = new int[1];
		indexes[0] = index;

		return new StartPlayInstantGameBody(sessionId, gameName, START_PLAY_METHOD_NAME, indexes);
	}

	/**
	 * Session start carries only the session id, as its sole positional parameter.
	 */
	public static StartInstantGameSessionBody getStartInstantGameSessionBody(String sessionId){
		String[] params = new String[1];
		params[0] = sessionId;

		return new StartInstantGameSessionBody(START_GAME_SESSION_METHOD_NAME, params);
	}

	/**
	 * End-play, end-session and replay bodies share one shape (session id, game name, method) and
	 * differ only in the method constant.
	 */
	public static EndOrReplayInstantGameBody getEndPlayGameBody(String sessionId, String gameName) {
		return new EndOrReplayInstantGameBody(sessionId, gameName, END_PLAY_METHOD_NAME);
	}

	public static EndOrReplayInstantGameBody getEndInstantGameSessionBody(String sessionId, String gameName){
		return new EndOrReplayInstantGameBody(sessionId, gameName, END_GAME_SESSION_METHOD_NAME);
	}

	public static EndOrReplayInstantGameBody getReplayGameSessionBody(String sessionId, String gameName){
		return new EndOrReplayInstantGameBody(sessionId, gameName, REPLAY_METHOD_NAME);
	}

	/**
	 * Copies each DTO board (its board values and prize) into a domain board at the same index, so
	 * order and length are kept; boardsWithPrize passes through as received. dtoOutcome and its
	 * boards array must be non-null, since the loop reads boards.length.
	 */
	public static BarcaOutcome convertBarcaOutcomeDtoToBarcaOutcome(BarcaOutcomeDTO dtoOutcome,
																	float totalPrizeAmount, String serial) {

		BarcaOutcomeDTO.Board[] boardsDTOs = dtoOutcome.boards;
		BarcaOutcome.Board[] boards = new BarcaOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (BarcaOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new BarcaOutcome.Board(boardDTO.board, boardDTO.prize);
		}

		BarcaOutcome outcome = new BarcaOutcome(boards, dtoOutcome.boardsWithPrize, totalPrizeAmount, serial);
		return outcome;
	}

	/**
	 * Takes the XML outcome, total prize and serial from the start-play result; result and
	 * prizeInfo must both be present.
	 */
	public static PlujaOutcome convertPlujaOutcomeDtoToPlujaOutcome(StartPlayInstantGameDTO dto) {
		String outcomeXml = dto.result.outcome;
		return getPlujaOutcomeXml(outcomeXml, dto.result.prizeInfo.totalPrizeAmount, dto.result.serial);
	}

	/**
	 * Reads only the first gamedata element, the first boards/board element and the first
	 * prize-location element. The board text is split on commas, so "1,5,9" gives ["1","5","9"].
	 */
	public static PlujaOutcome getPlujaOutcomeXml(String outcomeXml, float totalPrize, String serial) {
		try {
			Element gameDataElement = (Element) Utils.loadXMLFromString(outcomeXml).getElementsByTagName("gamedata").item(0);
			Element boardsElement = (Element) gameDataElement.getElementsByTagName("boards").item(0);

			// The board's first child node is expected to be its text node; an element with no
			// text makes item(0) null and lands in the catch below.
			String boardData = boardsElement
					.getElementsByTagName("board")
					.item(0)
					.getChildNodes()
					.item(0)
					.getNodeValue();

			String[] board = boardData.split(",");

			String prizeLocationStr;

			Element prizeLocationsElement = (Element) gameDataElement.getElementsByTagName("prize-locations").item(0);

			NodeList locationNodes = prizeLocationsElement
					.getElementsByTagName("prize-location")
					.item(0)
					.getChildNodes();

			// An empty prize-location element has no child nodes and means no winning positions.
			// It becomes an empty array rather than null, so the outcome always receives an array.
			if (locationNodes.getLength() > 0) {
				prizeLocationStr = locationNodes.item(0).getNodeValue();
			} else {
				prizeLocationStr = null;
			}

			String[] prizeLocations;
			if (prizeLocationStr == null) {
				prizeLocations = new String[0];
			} else {
				prizeLocations = prizeLocationStr.split(",");
			}

			PlujaOutcome outcome = new PlujaOutcome(board, prizeLocations, totalPrize, serial);
			return outcome;
		} catch (Throwable t) {
			Logger.e(TAG, "Error occurs during parsing the Pluja xml data", t, true);
			throw new RuntimeException("Error occurs during parsing the Pluja xml game");
		}
	}

	/**
	 * Same board-by-board copy as the Barca conversion, for the Fruites DTO.
	 */
	public static FruitesOutcome convertFruitesOutcomeDtoToFruitesOutcome(FruitesOutcomeDTO dtoOutcome,
																		  float totalPrizeAmount, String serial) {
		FruitesOutcomeDTO.Board[] boardsDTOs = dtoOutcome.boards;
		FruitesOutcome.Board[] boards = new FruitesOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (FruitesOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new FruitesOutcome.Board(boardDTO.board, boardDTO.prize);
		}

		FruitesOutcome outcome = new FruitesOutcome(boards, dtoOutcome.boardsWithPrize, totalPrizeAmount, serial);
		return outcome;
	}

	/**
	 * Same board copy as the Barca conversion, with the DTO's multiplier also passed through.
	 */
	public static DolcaOutcome convertDolcaOutcomeDtoToDolcaOutcome(DolcaOutcomeDTO dtoOutcome,
																	float totalPrizeAmount, String serial) {

		DolcaOutcomeDTO.Board[] boardsDTOs = dtoOutcome.boards;
		DolcaOutcome.Board[] boards = new DolcaOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (DolcaOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new DolcaOutcome.Board(boardDTO.board, boardDTO.prize);
		}

		DolcaOutcome outcome = new DolcaOutcome(boards, dtoOutcome.boardsWithPrize, dtoOutcome.multiplier, totalPrizeAmount, serial);
		return outcome;
	}

	/**
	 * The DTO's board array holds a card and a prize per position; luckyCard and prizeLocation
	 * pass through unchanged.
	 */
	public static PokerOutcome convertPokerOutcomeDtoToPokerOutcome(PokerOutcomeDTO dtoOutcome,
																	float totalPrizeAmount, String serial) {
		PokerOutcomeDTO.Board[] boardsDTOs = dtoOutcome.board;
		PokerOutcome.Board[] boards = new PokerOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (PokerOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new PokerOutcome.Board(boardDTO.card, boardDTO.prize);
		}

		PokerOutcome outcome = new PokerOutcome(dtoOutcome.luckyCard, boards,
				dtoOutcome.prizeLocation, totalPrizeAmount, serial);

		return outcome;
	}

	/**
	 * Each board carries a number and a prize; winningNumbers and prizeLocation pass through
	 * unchanged.
	 */
	public static DiamantOutcome convertDiamantOutcomeDtoToDiamantOutcome(DiamantOutcomeDTO dtoOutcome,
																		  float totalPrizeAmount, String serial) {
		DiamantOutcomeDTO.Board[] boardsDTOs = dtoOutcome.board;
		DiamantOutcome.Board[] boards = new DiamantOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (DiamantOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new DiamantOutcome.Board(boardDTO.number, boardDTO.prize);
		}

		DiamantOutcome outcome = new DiamantOutcome(dtoOutcome.winningNumbers, boards, dtoOutcome.prizeLocation, totalPrizeAmount, serial);

		return outcome;
	}

	/**
	 * Deserializes the JSON outcome string of a start-play result into the requested DTO class,
	 * creating a new ObjectMapper per call. A parse or mapping failure (an IOException subtype in
	 * Jackson) is logged and yields null, so callers must check for null before passing the result
	 * to a convert method.
	 */
	public static <T> T getGameOutcomeDTO (Class<T> outcomeClass, StartPlayInstantGameDTO startPlayDTO) {
		ObjectMapper objectMapper = new ObjectMapper();
		String result = startPlayDTO.result.outcome;
		try {
			return objectMapper.readValue(result, outcomeClass);
		} catch (IOException e) {
			Logger.e("InstantPurchasePresent", "Error during parsing json for instant game", e, false);
		}

		return null;
	}

	/**
	 * Same parsing for an outcome string that has already been extracted; it also returns null on
	 * failure.
	 */
	public static <T> T getGameOutcomeDTO (Class<T> outcomeClass, String result) {
		ObjectMapper objectMapper = new ObjectMapper();
		try {
			return objectMapper.readValue(result, outcomeClass);
		} catch (IOException e) {
			Logger.e("InstantPurchasePresent", "Error during getting an outcome dto from json", e, false);
		}

		return null;
	}

	/**
	 * Two sub-games: only game1 has boards to convert (number and prize per board), while game2's
	 * prize locations and symbols pass through. Both game1 and game2 must be present in the DTO.
	 */
	public static DianaOutcome convertDianaOutcomeDtoToDianaOutcome(DianaOutcomeDTO dtoOutcome,
																	float totalPrizeAmount, String serial){
		DianaOutcomeDTO.Game1 game1DTO = dtoOutcome.game1;
		DianaOutcomeDTO.Game2 game2DTO = dtoOutcome.game2;

		DianaOutcomeDTO.Board[] boardsDTOs = game1DTO.boards;
		DianaOutcome.Board[] boards = new DianaOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (DianaOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new DianaOutcome.Board(boardDTO.number, boardDTO.prize);
		}

		DianaOutcome.Game1 game1 = new DianaOutcome.Game1(game1DTO.prizeLocations, game1DTO.diana, boards);
		DianaOutcome.Game2 game2 = new DianaOutcome.Game2(game2DTO.prizeLocations, game2DTO.symbols);

		DianaOutcome outcome = new DianaOutcome(totalPrizeAmount, serial, game1, game2);

		return outcome;
	}

	/**
	 * Boards carry no prize here. Only the first prizeLocations entry is used, so an empty array
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static GolOutcome convertGolOutcomeDtoToGolOutcome(GolOutcomeDTO dtoOutcome,
																	float totalPrizeAmount, String serial){
		GolOutcomeDTO.Board[] boardsDTOs = dtoOutcome.boards;
		GolOutcome.Board[] boards = new GolOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (GolOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new GolOutcome.Board(boardDTO.board);
		}

		GolOutcome outcome = new GolOutcome(boards, dtoOutcome.prizeLocations[0].prizeLocation, totalPrizeAmount, serial);

		return outcome;
	}

	/**
	 * Same first-entry rule for prize locations as the Gol conversion, but each board also keeps
	 * its prize.
	 */
	public static TripleOutcome convertTripleOutcomeDtoToTripleOutcome(TripleOutcomeDTO dtoOutcome,
															  float totalPrizeAmount, String serial){
		TripleOutcomeDTO.Board[] boardsDTOs = dtoOutcome.boards;
		TripleOutcome.Board[] boards = new TripleOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (TripleOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new TripleOutcome.Board(boardDTO.board, boardDTO.prize);
		}

		TripleOutcome outcome = new TripleOutcome(boards, dtoOutcome.prizeLocations[0].prizeLocation, totalPrizeAmount, serial);
		return outcome;
	}

	/**
	 * Each player board keeps its board and amount. The croupier boards and the int
	 * playerBoardWithPrize (singular in the DTO) pass through unchanged.
	 */
	public static BJOutcome convertBJOutcomeDtoToBJOutcome(BJOutcomeDTO dtoOutcome, float totalPrizeAmount, String serial) {
		BJOutcomeDTO.PlayerBoards[] boardsDTOs = dtoOutcome.playerBoards;
		BJOutcome.PlayerBoard[] boards = new BJOutcome.PlayerBoard[boardsDTOs.length];
		int ind = 0;
		for (BJOutcomeDTO.PlayerBoards boardDTO : boardsDTOs) {
			boards[ind++] = new BJOutcome.PlayerBoard(boardDTO.board, boardDTO.amount);
		}
		String[] croupierBoards = dtoOutcome.croupierBoards;
		int playerBoardsWithPrize = dtoOutcome.playerBoardWithPrize;

		BJOutcome outcome = new BJOutcome(croupierBoards, boards, playerBoardsWithPrize, totalPrizeAmount, serial);
		return outcome;
	}

	/**
	 * Each row of yourNumbers (one String[] per row) is wrapped in its own SEUserNumbers in list
	 * order; lucky numbers and prize locations pass through.
	 */
	public static SEOutcome convertSEOutcomeDtoToSEOutcome(SEOutcomeDTO dtoOutcome, float totalPrizeAmount, String serial) {
		ArrayList<String[]> yourNumbersDTOs = dtoOutcome.yourNumbers;
		SEOutcome.SEUserNumbers[] userNumbers = new SEOutcome.SEUserNumbers[yourNumbersDTOs.size()];

		int ind = 0;
		for (String[] userNumbersDTO : yourNumbersDTOs) {
			userNumbers[ind++] = new SEOutcome.SEUserNumbers(userNumbersDTO);
		}

		String[] luckyNumbers = dtoOutcome.luckyNumbers;
		int[] prizeLocations = dtoOutcome.prizeLocations;


		SEOutcome seOutcome = new SEOutcome(luckyNumbers, userNumbers, prizeLocations, totalPrizeAmount, serial);

		return seOutcome;
	}

	/**
	 * Same row wrapping as the SE conversion, except the lucky value is a single string instead of
	 * an array.
	 */
	public static FastCash1Outcome convertFastCash1OutcomeDtoToFastCash1Outcome(FastCash1OtucomeDTO dtoOutcome,
																				float totalPrizeAmount, String serial) {
		ArrayList<String[]> yourNumbersDTOs = dtoOutcome.yourNumbers;
		FastCash1Outcome.FastCash1UserNumbers[] userNumbers = new FastCash1Outcome.FastCash1UserNumbers[yourNumbersDTOs.size()];

		int ind = 0;
		for (String[] userNumbersDTO : yourNumbersDTOs) {
			userNumbers[ind++] = new FastCash1Outcome.FastCash1UserNumbers(userNumbersDTO);
		}

		String luckyNumbers = dtoOutcome.luckyNumber;
		int[] prizeLocations = dtoOutcome.prizeLocations;


		FastCash1Outcome fastCash1Outcome = new FastCash1Outcome(luckyNumbers, userNumbers, prizeLocations, totalPrizeAmount, serial);

		return fastCash1Outcome;
	}

	/**
	 * Same row wrapping, with an array of lucky numbers as in the SE conversion.
	 */
	public static FastCash2Outcome convertFastCash2OutcomeDtoToFastCash1Outcome(FastCash2OutcomeDTO dtoOutcome,
																		  float totalPrizeAmount, String serial) {
		ArrayList<String[]> yourNumbersDTOs = dtoOutcome.yourNumbers;
		FastCash2Outcome.FastCash2UserNumbers[] userNumbers = new FastCash2Outcome.FastCash2UserNumbers[yourNumbersDTOs.size()];

		int ind = 0;
		for (String[] userNumbersDTO : yourNumbersDTOs) {
			userNumbers[ind++] = new FastCash2Outcome.FastCash2UserNumbers(userNumbersDTO);
		}

		String[] luckyNumbers = dtoOutcome.luckyNumbers;
		int[] prizeLocations = dtoOutcome.prizeLocations;


		FastCash2Outcome fastCash2Outcome = new FastCash2Outcome(luckyNumbers, userNumbers, prizeLocations, totalPrizeAmount, serial);

		return fastCash2Outcome;
	}

	/**
	 * Board copy as in the Barca conversion; the input is MinaOutcomeDTO, whose boards and
	 * boardsWithPrize come straight from the JSON.
	 */
	public static MinaOutcome convertMinaOutcomeDtoToMinaOutcome(MinaOutcomeDTO dtoOutcome,
																 float totalPrizeAmount, String serial){

		MinaOutcomeDTO.Board[] boardsDTOs = dtoOutcome.boards;
		MinaOutcome.Board[] boards = new MinaOutcome.Board[boardsDTOs.length];
		int ind = 0;
		for (MinaOutcomeDTO.Board boardDTO : boardsDTOs) {
			boards[ind++] = new MinaOutcome.Board(boardDTO.board, boardDTO.prize);
		}

		int[] boardsWithPrize = dtoOutcome.boardsWithPrize;

		MinaOutcome minaOutcome = new MinaOutcome(boards, boardsWithPrize, totalPrizeAmount, serial);

		return minaOutcome;
	}

	/**
	 * Wraps each yourSymbols row in list order; this game has no lucky set, only the prize
	 * locations.
	 */
	public static PeixDOrOutcome convertPeixDOrOutcomeDtoToPeixDOrOutcome(PeixDOrOutcomeDTO dtoOutcome,
																		  float totalPrizeAmount, String serial){
		ArrayList<String[]> yourSymbolsDTO = dtoOutcome.yourSymbols;
		PeixDOrOutcome.PeixDOrSymbols[] userSymbols = new PeixDOrOutcome.PeixDOrSymbols[yourSymbolsDTO.size()];


		int ind = 0;
		for (String[] userNumbersDTO : yourSymbolsDTO) {
			userSymbols[ind++] = new PeixDOrOutcome.PeixDOrSymbols(userNumbersDTO);
		}

		int[] prizeLocations = dtoOutcome.prizeLocations;

		PeixDOrOutcome peixDOrOutcome = new PeixDOrOutcome(userSymbols, prizeLocations, totalPrizeAmount, serial);

		return peixDOrOutcome;
	}

	/**
	 * The symbol and prize-location arrays reach the outcome as the DTO's own array objects.
	 */
	public static ChickenCoopOutcome convertChickenCoopOutcomeDtoToChickenCoopOutcome(ChickenCoopOutcomeDTO dtoOutcome,
																					  float totalPrizeAmount, String serial){
		String[] boardSymbols = dtoOutcome.boardSymbols;

		int ind = 0;
		for (String board : boardSymbols) {
			boardSymbols[ind++] = board;
		}

		int[] prizeLocations = dtoOutcome.prizeLocation;

		ChickenCoopOutcome chickenCoopOutcome = new ChickenCoopOutcome(boardSymbols, prizeLocations, totalPrizeAmount, serial);

		return chickenCoopOutcome;
	}

	/**
	 * Converts the four sub-games with the helpers below, then combines them with
	 * boardsWithPrizes, the total prize and the serial. Each of game1 to game4 must be present,
	 * since every helper reads fields from its argument.
	 */
	public static VegasOutcome convertVegasOutcomeDtoToVegasOutcome (VegasOutcomeDTO outcomeDTO,
																	 float totalPrizeAmount, String serial){

		VegasGame1 game1 = convertVegasGame1DtoToVegasGame1(outcomeDTO.game1);
		VegasGame2 game2 = convertVegasGame2DtoToVegasGame2(outcomeDTO.game2);
		VegasGame3 game3 = convertVegasGame3DtoToVegasGame3(outcomeDTO.game3);
		VegasGame4 game4 = convertVegasGame4DtoToVegasGame4(outcomeDTO.game4);

		int[] boardsWithPrizes = outcomeDTO.boardsWithPrizes;

		VegasOutcome vegasOutcome = new VegasOutcome(game1, game2, game3, game4, boardsWithPrizes, totalPrizeAmount, serial);

		return vegasOutcome;
	}

	/**
	 * Rows of symbols are wrapped in list order; lucky symbols and prize locations pass through.
	 */
	public static VegasGame1 convertVegasGame1DtoToVegasGame1(VegasOutcomeDTO.VegasGame1DTO outcomeDTO){
		ArrayList<String[]> yourSymbolsDTO = outcomeDTO.yourSymbols;
		VegasGame1.VegasGame1YourSymbols[] yourSymbols = new VegasGame1.VegasGame1YourSymbols[yourSymbolsDTO.size()];

		int ind = 0;
		for (String[] userNumbersDTO : yourSymbolsDTO) {
			yourSymbols[ind++] = new VegasGame1.VegasGame1YourSymbols(userNumbersDTO);
		}

		String[] luckySymbols = outcomeDTO.luckySymbols;
		int[] prizeLocations = outcomeDTO.prizeLocations;

		VegasGame1 vegasGame1 = new VegasGame1(luckySymbols, yourSymbols, prizeLocations);

		return vegasGame1;
	}

	/**
	 * Each dice row becomes a VegasGame2YourDices in list order, alongside the lucky dice and
	 * prize locations.
	 */
	public static VegasGame2 convertVegasGame2DtoToVegasGame2(VegasOutcomeDTO.VegasGame2DTO outcomeDTO){
		ArrayList<String[]> yourDicesDTO = outcomeDTO.yourDices;
		VegasGame2.VegasGame2YourDices[] yourDices = new VegasGame2.VegasGame2YourDices[yourDicesDTO.size()];

		int ind = 0;
		for (String[] userNumbersDTO : yourDicesDTO) {
			yourDices[ind++] = new VegasGame2.VegasGame2YourDices(userNumbersDTO);
		}

		String[] luckyDices = outcomeDTO.luckyDices;
		int[] prizeLocations = outcomeDTO.prizeLocations;

		VegasGame2 vegasGame2 = new VegasGame2(luckyDices, yourDices, prizeLocations);

		return vegasGame2;
	}

	/**
	 * Like the first game's conversion but with no lucky set, only the rows and prize locations.
	 */
	public static VegasGame3 convertVegasGame3DtoToVegasGame3(VegasOutcomeDTO.VegasGame3DTO outcomeDTO){
		ArrayList<String[]> yourSymbolsDTO = outcomeDTO.yourSymbols;
		VegasGame3.VegasGame3YourSymbols[] yourSymbols = new VegasGame3.VegasGame3YourSymbols[yourSymbolsDTO.size()];

		int ind = 0;
		for (String[] userNumbersDTO : yourSymbolsDTO) {
			yourSymbols[ind++] = new VegasGame3.VegasGame3YourSymbols(userNumbersDTO);
		}

		int[] prizeLocations = outcomeDTO.prizeLocations;

		VegasGame3 vegasGame3 = new VegasGame3(yourSymbols, prizeLocations);

		return vegasGame3;
	}

	/**
	 * Nothing to wrap here: the single symbol array and the prize locations pass straight through.
	 */
	public static VegasGame4 convertVegasGame4DtoToVegasGame4(VegasOutcomeDTO.VegasGame4DTO outcomeDTO){
		String[] yourSymbol = outcomeDTO.yourSymbol;
		int[] prizeLocation = outcomeDTO.prizeLocation;

		VegasGame4 vegasGame4 = new VegasGame4(yourSymbol, prizeLocation);

		return vegasGame4;
	}
}
