/*
 * Turns the outcome XML of an instant game into a list of named bitmaps that show the revealed
 * result of each scratch area. The public dispatcher switches on the game and hands the XML to a
 * per-game builder. The builder parses the XML into a DTO through InstantGameApiUtil, converts it
 * into an outcome object and builds a Scale. It then renders either with a game-specific
 * BitmapBackground class or with the generic BitmapBackgroundScore, which is driven by the game's
 * InstantGameGeneratorData. Each rendered score is wrapped in a BitmapHolder under a fixed name
 * constant. Every member is static and no mutable state is kept, so calls do not depend on each
 * other or on their order.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.VegasGames;
import com.jalsaza.enduser.purchase.instant.BJOutcome;
import com.jalsaza.enduser.purchase.instant.BarcaOutcome;
import com.jalsaza.enduser.purchase.instant.CreuOutcome;
import com.jalsaza.enduser.purchase.instant.DianaOutcome;
import com.jalsaza.enduser.purchase.instant.DolcaOutcome;
import com.jalsaza.enduser.purchase.instant.ElGatOutcome;
import com.jalsaza.enduser.purchase.instant.FruitesOutcome;
import com.jalsaza.enduser.purchase.instant.GolOutcome;
import com.jalsaza.enduser.purchase.instant.SortOutcome;
import com.jalsaza.enduser.purchase.instant.TripleOutcome;
import com.jalsaza.enduser.purchase.instant.VegasOutcome;
import com.jalsaza.enduser.purchase.instant.XipXapOutcome;
import com.jalsaza.enduser.purchase.instant.api.BJOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.BarcaOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.ChickenCoopOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.CreuOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.DiamantOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.DianaOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.DolcaOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.ElGatOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.FastCash1OtucomeDTO;
import com.jalsaza.enduser.purchase.instant.api.FastCash2OutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.FruitesOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.GolOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.InstantGameApiUtil;
import com.jalsaza.enduser.purchase.instant.api.MinaOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.PeixDOrOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.PokerOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.SEOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.SortOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.TripleOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.VegasOutcomeDTO;
import com.jalsaza.enduser.purchase.instant.api.XipXapOutcomeDTO;
import com.jalsaza.enduser.rapid.createfromjson.DrawResourcesUtil;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorData;
import com.jalsaza.enduser.rapid.createfromjson.InstantGameGeneratorDataDao;
import com.jalsaza.enduser.rapid.imp.BitmapBackgroundScoreBarca;
import com.jalsaza.enduser.rapid.imp.BitmapBackgroundScoreCreu;
import com.jalsaza.enduser.rapid.imp.BitmapBackgroundScoreElGat;
import com.jalsaza.enduser.rapid.imp.BitmapBackgroundScoreFruits;
import com.jalsaza.enduser.rapid.imp.BitmapBackgroundScoreSort;
import com.jalsaza.enduser.rapid.imp.BitmapBackgroundsXipXap;
import com.jalsaza.enduser.rapid.imp.dolca.BitmapBackgroundScoreDolca;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method returns a newly built list, and every renderer and Scale is created inside the call
 * that uses it. Nothing produced by one call is reused by the next.
 */
public class RapidScoreBitmapCreator {

	private static final String TAG = RapidScoreBitmapCreator.class.getSimpleName();
	
	/**
	 * Name given to the single holder of every game that renders just one scratch area, such as
	 * Sort, Poker or Mina. A list from any of those games holds exactly one entry under this
	 * shared name.
	 */
	public static final String BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA = "ONLY_ONE_BITMAP_NAME";
	
	/**
	 * Diana renders four areas: scratch area index 0 becomes DIANA_GAME1_BITMAP, and indexes 1, 2
	 * and 3 become DIANA_GAME2_BITMAP1 to DIANA_GAME2_BITMAP3 in that order.
	 */
	public static final String DIANA_GAME1_BITMAP = "DIANA_GAME1_BITMAP";
	public static final String DIANA_GAME2_BITMAP1 = "DIANA_GAME2_BITMAP1";
	public static final String DIANA_GAME2_BITMAP2 = "DIANA_GAME2_BITMAP2";
	public static final String DIANA_GAME2_BITMAP3 = "DIANA_GAME2_BITMAP3";
	
	/**
	 * The number in each XipXap name is not the symbol position passed to the renderer. SYMBOL_1
	 * comes from position 1, SYMBOL_2 from 2, SYMBOL_3 from 0 and SYMBOL_4 from 3, and the lucky
	 * symbol comes from createLuckyBackground.
	 */
	public static final String XIP_XAP_SYMBOL_1_BITMAP = "XIP_XAP_SYMBOL_1_BITMAP";
	public static final String XIP_XAP_SYMBOL_2_BITMAP = "XIP_XAP_SYMBOL_2_BITMAP";
	public static final String XIP_XAP_SYMBOL_3_BITMAP = "XIP_XAP_SYMBOL_3_BITMAP";
	public static final String XIP_XAP_SYMBOL_4_BITMAP = "XIP_XAP_SYMBOL_4_BITMAP";
	public static final String XIP_XAP_LUCKY_SYMBOL_BITMAP = "XIP_XAP_LUCKY_SYMBOL_BITMAP";
	
	/**
	 * The Creu x/o bitmap comes from create() with a Scale built from the value 0. The prize
	 * symbol bitmap comes from create2() with a Scale built from the value 1.
	 */
	public static final String CREU_XO_BITMAP = "CREU_XO_BITMAP";
	public static final String CREU_PRIZE_SYMBOL_BITMAP = "CREU_PRIZE_SYMBOL_BITMAP";
	
	/**
	 * Each Vegas name pairs with the generator data of one VegasGames value, GAME1 to GAME4, and
	 * is always rendered from scratch area index 0 of that data.
	 */
	public static final String VEGAS_GAME_1_BITMAP = "VEGAS_GAME_1_BITMAP";
	public static final String VEGAS_GAME_2_BITMAP = "VEGAS_GAME_2_BITMAP";
	public static final String VEGAS_GAME_3_BITMAP = "VEGAS_GAME_3_BITMAP";
	public static final String VEGAS_GAME_4_BITMAP = "VEGAS_GAME_4_BITMAP";

	/**
	 * Triple renders a single area, index 0, but uses its own name instead of
	 * BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA.
	 */
	public static final String TRIPLE_BITMAP = "TRIPLE_BITMAP";
	
	/**
	 * Blackjack scratch areas 0 to 3 map to the four player boards and area 4 maps to the croupier
	 * board, so its generator data needs at least five scratch areas.
	 */
	public static final String BJ_PLAYER_BOARD_1_BITMAP = "BJ_PLAYER_BOARD_1_BITMAP";
	public static final String BJ_PLAYER_BOARD_2_BITMAP = "BJ_PLAYER_BOARD_2_BITMAP";
	public static final String BJ_PLAYER_BOARD_3_BITMAP = "BJ_PLAYER_BOARD_3_BITMAP";
	public static final String BJ_PLAYER_BOARD_4_BITMAP = "BJ_PLAYER_BOARD_4_BITMAP";
	public static final String BJ_CROUPIER_BOARD_BITMAP = "BJ_CROUPIER_BOARD_BITMAP";
	
	/**
	 * Gol scratch areas 0 to 5 map to the six big ball names and areas 6 and 7 map to the two
	 * small ball names.
	 */
	public static final String GOL_BIG_BALL_1_BITMAP = "GOL_BIG_BALL_1_BITMAP";
	public static final String GOL_BIG_BALL_2_BITMAP = "GOL_BIG_BALL_2_BITMAP";
	public static final String GOL_BIG_BALL_3_BITMAP = "GOL_BIG_BALL_3_BITMAP";
	public static final String GOL_BIG_BALL_4_BITMAP = "GOL_BIG_BALL_4_BITMAP";
	public static final String GOL_BIG_BALL_5_BITMAP = "GOL_BIG_BALL_5_BITMAP";
	public static final String GOL_BIG_BALL_6_BITMAP = "GOL_BIG_BALL_6_BITMAP";
	public static final String GOL_SMALL_BALL_1_BITMAP = "GOL_SMALL_BALL_1_BITMAP";
	public static final String GOL_SMALL_BALL_2_BITMAP = "GOL_SMALL_BALL_2_BITMAP";
	public static final String GOL_COPA_BITMAP = "GOL_COPA_BITMAP";
	
	/**
	 * Selects the builder for the given game and returns its holders in the order that builder
	 * adds them. A null game makes the enum switch throw a NullPointerException before any parsing
	 * happens.
	 */
	public static List<BitmapHolder> getScoreBitmapHolders(Context context ,Games game, String xmlContentOutcome  ) {
		// Every case that returns replaces this empty list with the builder's own list.
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		
		switch (game) {
		case RAPID_BARCA:
			bitmapHolders = getBarcaScoreBitmapHolders(context, xmlContentOutcome);
			break;
		case RAPID_FRUITES_AMB_PREMI:
			bitmapHolders = getFruitesScoreBitmapHolder(context, xmlContentOutcome);
			break;
		case RAPID_EL_GAT_AFORTUNAT:
			bitmapHolders = getElgatBitmapHolders(context, xmlContentOutcome);
			break;
		case RAPID_SORT:
			// This call passes two arguments, so it resolves to the Sort overload of
			// getScoreBitmapHolders and not back to this three-argument dispatcher.
			bitmapHolders = getScoreBitmapHolders(context, xmlContentOutcome);
			break;	
		case RAPID_DOLCA_SORT:
			bitmapHolders = getDolcaSortBitmapHolders(context, xmlContentOutcome);
			break;	
		case RAPID_POKER:
			// Poker, Diamant, Diana and the other generic-renderer games also receive the game
			// value, because it is used to look up their InstantGameGeneratorData.
			bitmapHolders = getPokerBitmapHolders(context,game, xmlContentOutcome );
			break;
		case RAPID_DIAMANT:
			bitmapHolders = getDiamantBitmapHolders(context,game, xmlContentOutcome );
			break;
		case RAPID_DIANA:
			bitmapHolders = getDianaBitmapHolders(context,game, xmlContentOutcome );
			break;
		case RAPID_CREU_RATLA:
			bitmapHolders = getCreuBitmapHolders(context, xmlContentOutcome);
			break;
		case RAPID_XIP_XAP:
			bitmapHolders = getXipXapBitmapHolders(context, xmlContentOutcome);
			break;
		case RAPID_PLUJA:
			bitmapHolders = getPlujaScoreBitmapHolders(context, game, xmlContentOutcome);
			break;
		case RAPID_GOL:
			bitmapHolders = getGolScoreBitmapHolders(context, game, xmlContentOutcome);
			break;
		case RAPID_TRIPLE7:
			bitmapHolders = getTripleScoreBitmapHolders(context,game, xmlContentOutcome);
			break;
		case RAPID_BJ:
			bitmapHolders = getBJScoreBitmapHolders(context,game, xmlContentOutcome);
			break;
		case RAPID_SE:
			bitmapHolders = getSEScoreBitmapHolders(context, game , xmlContentOutcome );
			break;
		case RAPID_20:
			bitmapHolders = getFastCash1ScoreBitmapHolders(context, game , xmlContentOutcome );
			break;
		case RAPID_50:
			bitmapHolders = getFastCash2ScoreBitmapHolders(context, game , xmlContentOutcome );
			break;
		// VEGAS returns four holders, one for each Vegas sub-game.
		case VEGAS:
			bitmapHolders = getVegasBitmapHolders(context, xmlContentOutcome );
			break;
		case MINA_D_OR:
			bitmapHolders = getMinaScoreBitmapHolders(context, game , xmlContentOutcome );
			break;
		case PEIX_D_OR:
			bitmapHolders = getPeixDOrScoreBitmapHolders(context, game , xmlContentOutcome );
			break;
		case CHICKEN_COOP:
			bitmapHolders = getChickenCoopScoreBitmapHolders(context, game , xmlContentOutcome );
			break;
		// Any Games value without a case above ends here. A new game needs its own case here, or
		// this method throws a RuntimeException naming it.
		default:
			throw new RuntimeException("There is no score bitmaps for this game: " + game );			
		}
		
		return bitmapHolders;
	}
	
	/**
	 * Each of the four VegasGames values yields the same four-holder list built from the whole
	 * outcome. The game argument only decides whether the default branch throws.
	 */
	public static List<BitmapHolder> getScoreBitmapHoldersForVegasGame(Context context ,VegasGames game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
				
		switch (game) {
		case GAME1:
			bitmapHolders = getVegasBitmapHolders(context, xmlContentOutcome );
			break;
		case GAME2:
			bitmapHolders = getVegasBitmapHolders(context, xmlContentOutcome );
			break;
		case GAME3:
			bitmapHolders = getVegasBitmapHolders(context, xmlContentOutcome );
			break;
		case GAME4:
			bitmapHolders = getVegasBitmapHolders(context, xmlContentOutcome );
			break;
		default:
			// Only reached for a null-free VegasGames value outside GAME1 to GAME4. A null game
			// throws a NullPointerException at the switch instead.
			throw new RuntimeException("There is no score bitmaps for this vegas game: " + game );			
		}		
		return bitmapHolders;
	}
	
	/**
	 * Builds five holders for Xip Xap: the lucky symbol first, then the four board symbols. The
	 * XipXapOutcome is built directly from the DTO fields, with -1 and null as its last two
	 * arguments, as for the other outcomes in this class.
	 */
	public static List<BitmapHolder> getXipXapBitmapHolders(Context context, String xmlContentOutcome){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		XipXapOutcomeDTO outcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(XipXapOutcomeDTO.class,xmlContentOutcome);
		XipXapOutcome xiXapOutcome = new XipXapOutcome(outcomeDTO.luckySymbol,outcomeDTO.boardSymbols,outcomeDTO.boardAmounts, outcomeDTO.prizeLocation,-1f,null);		
		// The value 4 goes into the same getScale argument that getXipXapSymbolBackgroundScore
		// fills with the symbol position. The lucky symbol Scale is therefore built with 4, while
		// the board symbols use 0 to 3.
		int cellWidth = 4;
		int basePrice = Integer.MAX_VALUE;
		Scale scale = UtilRapid.getScale(context, Games.RAPID_XIP_XAP, cellWidth  ,  basePrice , 0.0f);
		BitmapBackgroundsXipXap bitmapBackgroundsXipXap = new BitmapBackgroundsXipXap(context, scale, xiXapOutcome);
		// The lucky background is rendered first so it sits at index 0 of the returned list.
		BackgroundScore backgroundScore =  bitmapBackgroundsXipXap.createLuckyBackground();
		bitmapHolders.add(new BitmapHolder(XIP_XAP_LUCKY_SYMBOL_BITMAP, backgroundScore.score));
		backgroundScore = getXipXapSymbolBackgroundScore(context, xiXapOutcome, 1);
		bitmapHolders.add(new BitmapHolder(XIP_XAP_SYMBOL_1_BITMAP, backgroundScore.score));
		backgroundScore = getXipXapSymbolBackgroundScore(context, xiXapOutcome, 2);
		bitmapHolders.add(new BitmapHolder(XIP_XAP_SYMBOL_2_BITMAP, backgroundScore.score));
		// Position 0 is rendered third and stored as XIP_XAP_SYMBOL_3_BITMAP. In position terms
		// the list order is lucky, 1, 2, 0, 3.
		backgroundScore = getXipXapSymbolBackgroundScore(context, xiXapOutcome, 0);
		bitmapHolders.add(new BitmapHolder(XIP_XAP_SYMBOL_3_BITMAP, backgroundScore.score));
		backgroundScore = getXipXapSymbolBackgroundScore(context, xiXapOutcome, 3);
		bitmapHolders.add(new BitmapHolder(XIP_XAP_SYMBOL_4_BITMAP, backgroundScore.score));
		return bitmapHolders;
	}
	
	/**
	 * Builds a fresh Scale and renderer for one symbol. The same symbolPosition is passed both as
	 * the int argument of getScale and to create(), so the Scale and the rendered cell stay tied
	 * to the same position.
	 */
	public static BackgroundScore getXipXapSymbolBackgroundScore(Context context, XipXapOutcome xiXapOutcome, int symbolPosition){
		int basePrice = Integer.MAX_VALUE;
		Scale scale = UtilRapid.getScale(context, Games.RAPID_XIP_XAP, symbolPosition  ,  basePrice , 0.0f);
		BitmapBackgroundsXipXap bitmapBackgroundsXipXap = new BitmapBackgroundsXipXap(context, scale, xiXapOutcome);
		return bitmapBackgroundsXipXap.create(symbolPosition);		
	}

	/**
	 * Builds two holders for Creu-Ratlla from one parsed outcome: the x/o board, then the prize
	 * symbol. Each is drawn by its own renderer with its own Scale.
	 */
	public static List<BitmapHolder> getCreuBitmapHolders(Context context, String xmlContentOutcome){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		CreuOutcomeDTO outcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(CreuOutcomeDTO.class,xmlContentOutcome);
		CreuOutcome creuOutcome = new CreuOutcome(outcomeDTO.board, outcomeDTO.prizeSymbol , outcomeDTO.prizeLocation , -1.0f, null);
		
		// Creu-Ratlla x/o
		int cellWidth = 0;
		int basePrice = Integer.MAX_VALUE;
		// RAPID_CREU_RATLA with 0 yields the Scale for the x/o board. The prize symbol below uses
		// the same call with 1.
		Scale scale = UtilRapid.getScale(context, Games.RAPID_CREU_RATLA, cellWidth  ,  basePrice , 0.0f);
		BitmapBackgroundScoreCreu bitmapBackgroundScoreCreu = new BitmapBackgroundScoreCreu(context, scale, creuOutcome);
		BackgroundScore backgroundScore =  bitmapBackgroundScoreCreu.create();
		bitmapHolders.add(new BitmapHolder(CREU_XO_BITMAP, backgroundScore.score));
		
		// Creu-Ratlla prize symbol
		scale = UtilRapid.getScale(context, Games.RAPID_CREU_RATLA, 1  ,  basePrice , 0.0f);
		// A second renderer is built because the Scale is supplied through the constructor.
		// create2() on it renders the prize symbol, where create() rendered the board.
		bitmapBackgroundScoreCreu = new BitmapBackgroundScoreCreu(context, scale, creuOutcome);
		backgroundScore =  bitmapBackgroundScoreCreu.create2();
		bitmapHolders.add(new BitmapHolder(CREU_PRIZE_SYMBOL_BITMAP, backgroundScore.score));		
		return bitmapHolders;
	}
	
	
	/**
	 * Renders Diana scratch areas 0 to 3 from one outcome and one generator data lookup. If the
	 * data for this game has fewer than four scratch areas, the array access in
	 * getBackgroundScoreByScratchAreaIndex throws an ArrayIndexOutOfBoundsException.
	 */
	public static List<BitmapHolder> getDianaBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		DianaOutcomeDTO outcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(DianaOutcomeDTO.class,xmlContentOutcome);
		DianaOutcome dianaOutcome = InstantGameApiUtil.convertDianaOutcomeDtoToDianaOutcome(outcomeDTO, -1.0f, null);
		// The generator data is looked up once and shared by all four renders, so every area comes
		// from the same layout description.
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, dianaOutcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(DIANA_GAME1_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, dianaOutcome, instantGameGeneratorData,1);
		bitmapHolders.add(new BitmapHolder(DIANA_GAME2_BITMAP1, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, dianaOutcome, instantGameGeneratorData,2);
		bitmapHolders.add(new BitmapHolder(DIANA_GAME2_BITMAP2, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, dianaOutcome, instantGameGeneratorData,3);
		bitmapHolders.add(new BitmapHolder(DIANA_GAME2_BITMAP3, backgroundScore.score));
		
		return bitmapHolders;
	}

	/**
	 * Diamant keeps its converted outcome typed as Object because the generic renderer accepts the
	 * outcome as Object. Only scratch area 0 is rendered, under the shared single-area name.
	 */
	public static List<BitmapHolder> getDiamantBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		DiamantOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(DiamantOutcomeDTO.class,xmlContentOutcome);
		Object diamantOutcome = InstantGameApiUtil.convertDiamantOutcomeDtoToDiamantOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, diamantOutcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Same flow as Diamant: the Poker outcome is converted, then scratch area 0 is rendered with
	 * the game's generator data under the shared single-area name.
	 */
	public static List<BitmapHolder> getPokerBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		PokerOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(PokerOutcomeDTO.class,xmlContentOutcome);
		Object pokerOutcome = InstantGameApiUtil.convertPokerOutcomeDtoToPokerOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, pokerOutcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
		
	/**
	 * Dolca Sort uses a dedicated renderer from the dolca package instead of generator data. Its
	 * Scale is built from the game value and 0 before the XML is parsed.
	 */
	public static List<BitmapHolder> getDolcaSortBitmapHolders(Context context, String xmlContentOutcome){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		int cellWidth = 0;
		int basePrice = Integer.MAX_VALUE;
		Scale scale = UtilRapid.getScale(context, Games.RAPID_DOLCA_SORT, cellWidth  ,  basePrice , 0.0f);
		
		DolcaOutcomeDTO outcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(DolcaOutcomeDTO.class,xmlContentOutcome);
		DolcaOutcome dolcaOutcome = InstantGameApiUtil.convertDolcaOutcomeDtoToDolcaOutcome(outcomeDTO, -1.0f, null);
		BitmapBackgroundScoreDolca bitmapBackgroundScoreDolca = new BitmapBackgroundScoreDolca(context, scale, dolcaOutcome);
		
		BackgroundScore backgroundScore = bitmapBackgroundScoreDolca.create();
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		return bitmapHolders;
	}
	
	/**
	 * Sort overload, told apart from the dispatcher only by its two-parameter list. It renders the
	 * single Sort area with BitmapBackgroundScoreSort.
	 */
	public static List<BitmapHolder> getScoreBitmapHolders(Context context, String xmlContentOutcome){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		int cellWidth = 0;
		int basePrice = Integer.MAX_VALUE;
		Scale scale = UtilRapid.getScale(context, Games.RAPID_SORT, cellWidth  ,  basePrice , 0.0f);
		
		SortOutcomeDTO outcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(SortOutcomeDTO.class,xmlContentOutcome);
		// SortOutcome is built directly from the DTO's board and prizeLocation instead of through
		// an InstantGameApiUtil converter.
		SortOutcome sortOutcome = new SortOutcome(outcomeDTO.board, outcomeDTO.prizeLocation, -1.0f, null);
		BitmapBackgroundScoreSort bitmapBackgroundsSort = new BitmapBackgroundScoreSort(context, scale, sortOutcome);
		
		BackgroundScore backgroundScore = bitmapBackgroundsSort.create();
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		return bitmapHolders;
	}
	
	/**
	 * El Gat follows the Sort pattern: a Scale from the game value and 0, an outcome built
	 * directly from board and prizeLocation, and one holder from the dedicated renderer.
	 */
	public static List<BitmapHolder> getElgatBitmapHolders(Context context, String xmlContentOutcome){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		int cellWidth = 0;
		int basePrice = Integer.MAX_VALUE;
		Scale scale = UtilRapid.getScale(context, Games.RAPID_EL_GAT_AFORTUNAT, cellWidth  ,  basePrice , 0.0f);
		
		ElGatOutcomeDTO outcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(ElGatOutcomeDTO.class,xmlContentOutcome);
		ElGatOutcome elgatOutcome = new ElGatOutcome(outcomeDTO.board, outcomeDTO.prizeLocation , -1.0f, null);
		BitmapBackgroundScoreElGat bitmapBackgroundScoreElGat = new BitmapBackgroundScoreElGat(context, scale, elgatOutcome);
		
		BackgroundScore backgroundScore = bitmapBackgroundScoreElGat.create();
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		return bitmapHolders;
	}
	
	/**
	 * Fruites uses the InstantGameApiUtil converter for its outcome, then renders one area with
	 * BitmapBackgroundScoreFruits.
	 */
	public static List<BitmapHolder> getFruitesScoreBitmapHolder(Context context, String xmlContentOutcome){ 
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		
		int cellWidth = 0;
		int basePrice = Integer.MAX_VALUE;
		Scale scale = UtilRapid.getScale(context, Games.RAPID_FRUITES_AMB_PREMI, cellWidth  ,  basePrice , 0.0f);
		
		FruitesOutcomeDTO outcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(FruitesOutcomeDTO.class,xmlContentOutcome);
		FruitesOutcome fruitesOutcome = InstantGameApiUtil.convertFruitesOutcomeDtoToFruitesOutcome(outcomeDTO, -1.0f, null);
		
		BitmapBackgroundScoreFruits bitmapBackgroundsFruits = new BitmapBackgroundScoreFruits(context, scale, fruitesOutcome);
		BackgroundScore backgroundScore = bitmapBackgroundsFruits.create();
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		return bitmapHolders;
	}
	
	/**
	 * Barca mirrors Fruites: a converter builds the outcome and a dedicated renderer produces the
	 * single holder.
	 */
	public static List<BitmapHolder> getBarcaScoreBitmapHolders(Context context, String xmlContentOutcome) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		
		int cellWidth = 0;
		int basePrice = Integer.MAX_VALUE;
		Scale scale = UtilRapid.getScale(context, Games.RAPID_BARCA, cellWidth  ,  basePrice , 0.0f);
		
		BarcaOutcomeDTO outcomeDTO = InstantGameApiUtil.getGameOutcomeDTO(BarcaOutcomeDTO.class,xmlContentOutcome);
		BarcaOutcome barcaOutcome = InstantGameApiUtil.convertBarcaOutcomeDtoToBarcaOutcome(outcomeDTO, -1.0f, null);
		
		BitmapBackgroundScoreBarca bitmapBackgroundsBarca = new BitmapBackgroundScoreBarca(context, scale, barcaOutcome);
		BackgroundScore backgroundScore = bitmapBackgroundsBarca.create();
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		return bitmapHolders;
	}
	
	/**
	 * Pluja has no DTO step. getPlujaOutcomeXml takes the raw XML and returns the outcome, which
	 * then goes to the generic renderer for scratch area 0.
	 */
	public static List<BitmapHolder> getPlujaScoreBitmapHolders(Context context, Games game, String xmlContentOutcome) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		Object plujaOutcome = InstantGameApiUtil.getPlujaOutcomeXml(xmlContentOutcome,  -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, plujaOutcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		return bitmapHolders;
	}
	
	/**
	 * SE, FastCash1, FastCash2, Mina, PeixDOr and ChickenCoop all share this shape: parse a DTO,
	 * convert it to an Object outcome, look up generator data by game and render scratch area 0.
	 */
	public static List<BitmapHolder> getSEScoreBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		SEOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(SEOutcomeDTO.class,xmlContentOutcome);
		Object outcome = InstantGameApiUtil.convertSEOutcomeDtoToSEOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Reached from the dispatcher for RAPID_20.
	 */
	public static List<BitmapHolder> getFastCash1ScoreBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		FastCash1OtucomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(FastCash1OtucomeDTO.class,xmlContentOutcome);
		Object outcome = InstantGameApiUtil.convertFastCash1OutcomeDtoToFastCash1Outcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Reached from the dispatcher for RAPID_50.
	 */
	public static List<BitmapHolder> getFastCash2ScoreBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		FastCash2OutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(FastCash2OutcomeDTO.class,xmlContentOutcome);
		Object outcome = InstantGameApiUtil.convertFastCash2OutcomeDtoToFastCash1Outcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}

	/**
	 * Reached from the dispatcher for MINA_D_OR.
	 */
	public static List<BitmapHolder> getMinaScoreBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		MinaOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(MinaOutcomeDTO.class,xmlContentOutcome);
		Object outcome = InstantGameApiUtil.convertMinaOutcomeDtoToMinaOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Reached from the dispatcher for PEIX_D_OR.
	 */
	public static List<BitmapHolder> getPeixDOrScoreBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		PeixDOrOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(PeixDOrOutcomeDTO.class,xmlContentOutcome);
		Object outcome = InstantGameApiUtil.convertPeixDOrOutcomeDtoToPeixDOrOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Looks up generator data by a Games value and passes the whole VegasOutcome to the renderer.
	 * It returns one holder under the shared single-area name, not the four Vegas names.
	 */
	public static List<BitmapHolder> getVegasGameBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		VegasOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(VegasOutcomeDTO.class,xmlContentOutcome);
		VegasOutcome outcome = InstantGameApiUtil.convertVegasOutcomeDtoToVegasOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Passes only the game1 part of the VegasOutcome to the renderer, with generator data looked
	 * up by the VegasGames value given. The game2 to game4 variants below differ only in which
	 * outcome field they read.
	 */
	public static List<BitmapHolder> getVegasGame1BitmapHolders(Context context,VegasGames game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		VegasOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(VegasOutcomeDTO.class,xmlContentOutcome);
		VegasOutcome outcome = InstantGameApiUtil.convertVegasOutcomeDtoToVegasOutcome(outcomeDTO, -1.0f, null);
		Object outcomeForGame1 = outcome.game1;
		
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateDataForVegasGame(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcomeForGame1, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Same as the game1 variant but renders outcome.game2.
	 */
	public static List<BitmapHolder> getVegasGame2BitmapHolders(Context context,VegasGames game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		VegasOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(VegasOutcomeDTO.class,xmlContentOutcome);
		VegasOutcome outcome = InstantGameApiUtil.convertVegasOutcomeDtoToVegasOutcome(outcomeDTO, -1.0f, null);
		Object outcomeForGame2 = outcome.game2;
		
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateDataForVegasGame(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcomeForGame2, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Same as the game1 variant but renders outcome.game3.
	 */
	public static List<BitmapHolder> getVegasGame3BitmapHolders(Context context,VegasGames game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		VegasOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(VegasOutcomeDTO.class,xmlContentOutcome);
		VegasOutcome outcome = InstantGameApiUtil.convertVegasOutcomeDtoToVegasOutcome(outcomeDTO, -1.0f, null);
		Object outcomeForGame3 = outcome.game3;
		
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateDataForVegasGame(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcomeForGame3, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Same as the game1 variant but renders outcome.game4.
	 */
	public static List<BitmapHolder> getVegasGame4BitmapHolders(Context context,VegasGames game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		VegasOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(VegasOutcomeDTO.class,xmlContentOutcome);
		VegasOutcome outcome = InstantGameApiUtil.convertVegasOutcomeDtoToVegasOutcome(outcomeDTO, -1.0f, null);
		Object outcomeForGame4 = outcome.game4;
		
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateDataForVegasGame(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcomeForGame4, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Renders Gol scratch areas 0 to 7 from one outcome and one generator data lookup. Index 7
	 * requires scratchAreas to have at least eight entries, or the lookup throws an
	 * ArrayIndexOutOfBoundsException.
	 */
	public static List<BitmapHolder> getGolScoreBitmapHolders(Context context,Games game, String xmlContentOutcome ){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		
		GolOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(GolOutcomeDTO.class,xmlContentOutcome);
		GolOutcome golOutcome = InstantGameApiUtil.convertGolOutcomeDtoToGolOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, golOutcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(GOL_BIG_BALL_1_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, golOutcome, instantGameGeneratorData,1);
		bitmapHolders.add(new BitmapHolder(GOL_BIG_BALL_2_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, golOutcome, instantGameGeneratorData,2);
		bitmapHolders.add(new BitmapHolder(GOL_BIG_BALL_3_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, golOutcome, instantGameGeneratorData,3);
		bitmapHolders.add(new BitmapHolder(GOL_BIG_BALL_4_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, golOutcome, instantGameGeneratorData,4);
		bitmapHolders.add(new BitmapHolder(GOL_BIG_BALL_5_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, golOutcome, instantGameGeneratorData,5);
		bitmapHolders.add(new BitmapHolder(GOL_BIG_BALL_6_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, golOutcome, instantGameGeneratorData,6);
		bitmapHolders.add(new BitmapHolder(GOL_SMALL_BALL_1_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, golOutcome, instantGameGeneratorData,7);
		bitmapHolders.add(new BitmapHolder(GOL_SMALL_BALL_2_BITMAP, backgroundScore.score));

		return bitmapHolders;
	}

	/**
	 * Triple renders scratch area 0 only, but stores it under TRIPLE_BITMAP instead of the shared
	 * single-area name.
	 */
	public static List<BitmapHolder> getTripleScoreBitmapHolders(Context context, Games game, String xmlContentOutcome){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		
		TripleOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(TripleOutcomeDTO.class,xmlContentOutcome);
		TripleOutcome tripleoutcome = InstantGameApiUtil.convertTripleOutcomeDtoToTripleOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGenerateData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, tripleoutcome, instantGameGenerateData,0);
		bitmapHolders.add(new BitmapHolder(TRIPLE_BITMAP, backgroundScore.score));
		return bitmapHolders;
	}

	/**
	 * Blackjack renders five areas in index order, so the croupier holder is always last in the
	 * list.
	 */
	public static List<BitmapHolder> getBJScoreBitmapHolders(Context context, Games game, String xmlContentOutcome){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		
		BJOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(BJOutcomeDTO.class,xmlContentOutcome);
		BJOutcome bjOutcome = InstantGameApiUtil.convertBJOutcomeDtoToBJOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, bjOutcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BJ_PLAYER_BOARD_1_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, bjOutcome, instantGameGeneratorData,1);
		bitmapHolders.add(new BitmapHolder(BJ_PLAYER_BOARD_2_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, bjOutcome, instantGameGeneratorData,2);
		bitmapHolders.add(new BitmapHolder(BJ_PLAYER_BOARD_3_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, bjOutcome, instantGameGeneratorData,3);
		bitmapHolders.add(new BitmapHolder(BJ_PLAYER_BOARD_4_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, bjOutcome, instantGameGeneratorData,4);
		bitmapHolders.add(new BitmapHolder(BJ_CROUPIER_BOARD_BITMAP, backgroundScore.score));
		
		return bitmapHolders;
	}

	/**
	 * Renders the four Vegas sub-games. The whole VegasOutcome goes to each render, and only the
	 * generator data differs, so that data decides which sub-game each bitmap shows.
	 */
	public static List<BitmapHolder> getVegasBitmapHolders(Context context,String xmlContentOutcome){
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		
		VegasOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(VegasOutcomeDTO.class,xmlContentOutcome);
		VegasOutcome vegasOutcome = InstantGameApiUtil.convertVegasOutcomeDtoToVegasOutcome(outcomeDTO, -1.0f, null);
		
		// All four generator data lookups happen before any rendering. Each render uses scratch
		// area 0 of its own sub-game's data.
		InstantGameGeneratorData instantGameGeneratorData1 = InstantGameGeneratorDataDao.getInstantGameGenerateDataForVegasGame(VegasGames.GAME1);
		InstantGameGeneratorData instantGameGeneratorData2 = InstantGameGeneratorDataDao.getInstantGameGenerateDataForVegasGame(VegasGames.GAME2);
		InstantGameGeneratorData instantGameGeneratorData3 = InstantGameGeneratorDataDao.getInstantGameGenerateDataForVegasGame(VegasGames.GAME3);
		InstantGameGeneratorData instantGameGeneratorData4 = InstantGameGeneratorDataDao.getInstantGameGenerateDataForVegasGame(VegasGames.GAME4);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, vegasOutcome, instantGameGeneratorData1,0);
		bitmapHolders.add(new BitmapHolder(VEGAS_GAME_1_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, vegasOutcome, instantGameGeneratorData2,0);
		bitmapHolders.add(new BitmapHolder(VEGAS_GAME_2_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, vegasOutcome, instantGameGeneratorData3,0);
		bitmapHolders.add(new BitmapHolder(VEGAS_GAME_3_BITMAP, backgroundScore.score));
		
		backgroundScore = getBackgroundScoreByScratchAreaIndex(context, vegasOutcome, instantGameGeneratorData4,0);
		bitmapHolders.add(new BitmapHolder(VEGAS_GAME_4_BITMAP, backgroundScore.score));
		
		return bitmapHolders;
	}

	/**
	 * Reached from the dispatcher for CHICKEN_COOP and rendered like the other single-area generic
	 * games.
	 */
	public static List<BitmapHolder> getChickenCoopScoreBitmapHolders(Context context,Games game, String xmlContentOutcome ) {
		List<BitmapHolder> bitmapHolders = new ArrayList<BitmapHolder>();
		ChickenCoopOutcomeDTO outcomeDTO= InstantGameApiUtil.getGameOutcomeDTO(ChickenCoopOutcomeDTO.class,xmlContentOutcome);
		Object outcome = InstantGameApiUtil.convertChickenCoopOutcomeDtoToChickenCoopOutcome(outcomeDTO, -1.0f, null);
		InstantGameGeneratorData instantGameGeneratorData = InstantGameGeneratorDataDao.getInstantGameGenerateData(game);
		
		BackgroundScore backgroundScore = getBackgroundScoreByScratchAreaIndex(context, outcome, instantGameGeneratorData,0);
		bitmapHolders.add(new BitmapHolder(BITMAP_NAME_FOR_ONLY_ONE_SCRATCH_AREA, backgroundScore.score));
		
		return bitmapHolders;
	}
	
	/**
	 * Renders one scratch area described by generatorData. It reads the area at scratchAreaIndex
	 * and builds a Scale from that area's baseWidth and the drawable id resolved from its
	 * faceAreaImage. It then asks a new BitmapBackgroundScore to create that index. The index must
	 * lie between 0 and scratchAreas.length - 1, and a null generatorData throws a
	 * NullPointerException at this access.
	 */
	public static BackgroundScore getBackgroundScoreByScratchAreaIndex(Context context, Object typedOutcome, InstantGameGeneratorData generatorData , int scratchAreaIndex) {
		InstantGameGeneratorData.ScratchArea scratchArea = generatorData.scratchAreas[scratchAreaIndex];
		int basePrice = Integer.MAX_VALUE;
		// This getScale overload takes the area's width and face drawable id instead of a Games
		// value. Sizing therefore follows each scratch area's own image, and basePrice and the
		// final 0.0f are the same values every other Scale in this class uses.
		Scale scale = UtilRapid.getScale(context, scratchArea.baseWidth, DrawResourcesUtil.getDrawableId(scratchArea.faceAreaImage,context), basePrice, 0.0f);	
		BitmapBackgroundScore bitmapBackgroundScore = new BitmapBackgroundScore(context, scale, typedOutcome, generatorData);
		// The index is passed again to create(), so the renderer draws the same area whose width
		// and image produced the Scale.
		return bitmapBackgroundScore.create(scratchAreaIndex);
	}
}
