/*
 * Splits one collection of item kinds, of any of three collection types, into separate collections
 * according to a calculate flag looked up for each kind through DBPrpDkind. A constructor stores
 * the source collection and runs parse at once. parse reads the risk code from the first item and
 * picks one of three sorting schemes: kind-code prefix plus main or sub for ZH01 and ZH02, and
 * main, sub, loss, loss-sub or special for any other risk code. The getters hand back the filled
 * collections. The four Ration methods sort the source again by each item's own flag and pass the
 * results into the same main and sub collections.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.utiall.dbsvr.DBPrpDkind;


/**
 * Holds one source collection per item type and one target collection per bucket; parse fills
 * targets only from the single source it chooses, and the other targets keep their freshly
 * constructed objects.
 */
public class UIItemKindSeparator {

	/**
	 * Source collections: each constructor replaces exactly one of blPrpTitemKind, blPrpCitemKind
	 * and blPrpPitemKind, and the other two keep the objects created here.
	 */
	private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
	/**
	 * Buckets for the general scheme, filled from the looked-up calculate flag; Main and Sub also
	 * receive items from the Ration methods.
	 */
	private BLPrpTitemKind blPrpTitemKindMain = new BLPrpTitemKind();
	private BLPrpTitemKind blPrpTitemKindSub = new BLPrpTitemKind();
	private BLPrpTitemKind blPrpTitemKindSpecial = new BLPrpTitemKind();
	private BLPrpTitemKind blPrpTitemKindLoss = new BLPrpTitemKind();
	private BLPrpTitemKind blPrpTitemKindLossSub = new BLPrpTitemKind();
	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	private BLPrpCitemKind blPrpCitemKindMain = new BLPrpCitemKind();
	private BLPrpCitemKind blPrpCitemKindSub = new BLPrpCitemKind();
	private BLPrpCitemKind blPrpCitemKindSpecial = new BLPrpCitemKind();
	private BLPrpCitemKind blPrpCitemKindLoss = new BLPrpCitemKind();
	private BLPrpCitemKind blPrpCitemKindLossSub = new BLPrpCitemKind();

	private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
	private BLPrpPitemKind blPrpPitemKindMain = new BLPrpPitemKind();
	private BLPrpPitemKind blPrpPitemKindSub = new BLPrpPitemKind();
	private BLPrpPitemKind blPrpPitemKindSpecial = new BLPrpPitemKind();
	private BLPrpPitemKind blPrpPitemKindLoss = new BLPrpPitemKind();
	private BLPrpPitemKind blPrpPitemKindLossSub = new BLPrpPitemKind();

	/**
	 * Buckets for ZH01 and ZH02, keyed by the first four characters of the looked-up kind code and
	 * by main (flag '1') or sub (flag '2').
	 */
	private BLPrpPitemKind blPrpPitemKindMain2714 = new BLPrpPitemKind();
	private BLPrpPitemKind blPrpPitemKindSub2714 = new BLPrpPitemKind();
	private BLPrpPitemKind blPrpPitemKindMain0305 = new BLPrpPitemKind();
	private BLPrpPitemKind blPrpPitemKindSub0305 = new BLPrpPitemKind();

	/**
	 * Filled only for ZH02, and only with main items; there is no sub bucket for the 2603 prefix.
	 */
	private BLPrpPitemKind blPrpPitemKindMain2603 = new BLPrpPitemKind();

	private BLPrpCitemKind blPrpCitemKindMain2714 = new BLPrpCitemKind();
	private BLPrpCitemKind blPrpCitemKindSub2714 = new BLPrpCitemKind();
	private BLPrpCitemKind blPrpCitemKindMain0305 = new BLPrpCitemKind();
	private BLPrpCitemKind blPrpCitemKindSub0305 = new BLPrpCitemKind();

	private BLPrpCitemKind blPrpCitemKindMain2603 = new BLPrpCitemKind();

	private BLPrpTitemKind blPrpTitemKindMain2714 = new BLPrpTitemKind();
	private BLPrpTitemKind blPrpTitemKindSub2714 = new BLPrpTitemKind();
	private BLPrpTitemKind blPrpTitemKindMain0305 = new BLPrpTitemKind();
	private BLPrpTitemKind blPrpTitemKindSub0305 = new BLPrpTitemKind();

	private BLPrpTitemKind blPrpTitemKindMain2603 = new BLPrpTitemKind();
	
	
	/**
	 * Sorting happens inside the constructor, so a lookup failure surfaces as an exception from
	 * construction. Passing null stores null, which parse skips, so every bucket keeps the object
	 * it was created with.
	 */
	public UIItemKindSeparator(BLPrpTitemKind iBLPrpTitemKind)throws Exception{
		blPrpTitemKind = iBLPrpTitemKind;
		parse();
	}
	/**
	 * Same as the constructor above, but the item list is stored in blPrpCitemKind and sorted into
	 * the C buckets.
	 */
	public UIItemKindSeparator(BLPrpCitemKind iBLPrpCitemKind)throws Exception{
		blPrpCitemKind = iBLPrpCitemKind;
		parse();
	}
	/**
	 * Same again, for blPrpPitemKind and the P buckets.
	 */
	public UIItemKindSeparator(BLPrpPitemKind iBLPrpPitemKind)throws Exception{
		blPrpPitemKind = iBLPrpPitemKind;
		parse();
	}

	/**
	 * parse sorts only the first source that is non-null and has at least one item. It checks them
	 * in the order blPrpTitemKind, blPrpCitemKind, blPrpPitemKind.
	 */
	private void parse() throws Exception{
		// The risk code comes from item 0 and selects the scheme for the whole collection, even if
		// later items carry a different risk code.
		String RiskCode = "";
		String strCode ="";
		int intResult = 0;
		// One lookup object serves every item; the classification below reads getCalculateFlag and
		// getKindCode from it after each getInfo call.
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		if(blPrpTitemKind !=null && blPrpTitemKind.getSize() > 0){
			RiskCode=blPrpTitemKind.getArr(0).getRiskCode();
			// A null risk code ends sorting and leaves every bucket as constructed.
			if(RiskCode==null)return;
			// ZH01 scheme: position 2 of the calculate flag chooses main ('1') or sub ('2'), and
			// the kind-code prefix chooses 2714 or 0305.
			if(RiskCode.equals("ZH01")){
				for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
					strCode = blPrpTitemKind.getArr(i).getKindCode();
					// When the risk-specific lookup returns 100, a second lookup runs under the
					// "PUB" risk code; the result of that second call is not checked.
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					// The length check guards charAt(2). Because && short-circuits, substring(0,4)
					// runs only once the flag test passes, and then the looked-up kind code needs
					// at least four characters or substring throws. Example: flag "002" with kind
					// code "2714..." fails the first test and lands in Sub2714. An item with
					// another flag value or prefix lands in no bucket.
					if(dbPrpDkind.getCalculateFlag().length()>=3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2714")){
						blPrpTitemKindMain2714.setArr(blPrpTitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length()>=3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("2714") ){
						blPrpTitemKindSub2714.setArr(blPrpTitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
						blPrpTitemKindMain0305.setArr(blPrpTitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("0305") ){
						blPrpTitemKindSub0305.setArr(blPrpTitemKind.getArr(i));
					}
				}
			}else if(RiskCode.equals("ZH02")){
				// Same as ZH01 plus a fifth case: flag '1' with prefix 2603 goes to Main2603,
				// while flag '2' items with that prefix are dropped.
				for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
					strCode = blPrpTitemKind.getArr(i).getKindCode();
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					if(dbPrpDkind.getCalculateFlag().length()>=3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2714")){
						blPrpTitemKindMain2714.setArr(blPrpTitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length()>=3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("2714") ){
						blPrpTitemKindSub2714.setArr(blPrpTitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
						blPrpTitemKindMain0305.setArr(blPrpTitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("0305") ){
						blPrpTitemKindSub0305.setArr(blPrpTitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2603")){
						blPrpTitemKindMain2603.setArr(blPrpTitemKind.getArr(i));
					}
				}	
			}else{	
				// General scheme for every other risk code, using flag positions 2 and 5 and
				// ignoring the kind-code prefix.
				for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
					strCode = blPrpTitemKind.getArr(i).getKindCode();
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					// The loss tests come before the plain main and sub tests because a loss flag
					// also has '1' or '2' at position 2; in the other order, every loss item would
					// land in Main or Sub. Example: "001001" goes to Loss, "001000" goes to Main,
					// and "0010" is too short for the loss test and so also goes to Main.
					if (dbPrpDkind.getCalculateFlag().length() >= 6 && dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getCalculateFlag().charAt(5) == '1') {
						blPrpTitemKindLoss.setArr(blPrpTitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
						blPrpTitemKindMain.setArr(blPrpTitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 6 && dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getCalculateFlag().charAt(5) == '1') {
						blPrpTitemKindLossSub.setArr(blPrpTitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2') {
						blPrpTitemKindSub.setArr(blPrpTitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '3') {
						blPrpTitemKindSpecial.setArr(blPrpTitemKind.getArr(i));
					}		
				}
			}
		}else if(blPrpCitemKind != null && blPrpCitemKind.getSize() > 0){
			RiskCode=blPrpCitemKind.getArr(0).getRiskCode();
			if(RiskCode==null)return;
			if(RiskCode.equals("ZH01")){
				for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
					strCode = blPrpCitemKind.getArr(i).getKindCode();
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							   dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2714")){
							blPrpCitemKindMain2714.setArr(blPrpCitemKind.getArr(i));
						}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
								   dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("2714") ){
							blPrpCitemKindSub2714.setArr(blPrpCitemKind.getArr(i));
						}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
								 dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
							blPrpCitemKindMain0305.setArr(blPrpCitemKind.getArr(i));
						}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
								 dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
							blPrpCitemKindSub0305.setArr(blPrpCitemKind.getArr(i));
						}
				} 
			}else if(RiskCode.equals("ZH02")){
				for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
					strCode = blPrpCitemKind.getArr(i).getKindCode();
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
					   dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2714")){
						blPrpCitemKindMain2714.setArr(blPrpCitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							   dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("2714") ){
						blPrpCitemKindSub2714.setArr(blPrpCitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							 dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
						blPrpCitemKindMain0305.setArr(blPrpCitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							 dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
						blPrpCitemKindSub0305.setArr(blPrpCitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							   dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2603")){
								blPrpCitemKindMain2603.setArr(blPrpCitemKind.getArr(i));
						}
				}
			}else{
				for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
					strCode = blPrpCitemKind.getArr(i).getKindCode();
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					if (dbPrpDkind.getCalculateFlag().length() >= 6 && dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getCalculateFlag().charAt(5) == '1') {
						blPrpCitemKindLoss.setArr(blPrpCitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
						blPrpCitemKindMain.setArr(blPrpCitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 6 && dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getCalculateFlag().charAt(5) == '1') {
						blPrpCitemKindLossSub.setArr(blPrpCitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2') {
						blPrpCitemKindSub.setArr(blPrpCitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '3') {
						blPrpCitemKindSpecial.setArr(blPrpCitemKind.getArr(i));
					}
				}
			}
		}else if(blPrpPitemKind != null && blPrpPitemKind.getSize() > 0){
			RiskCode=blPrpPitemKind.getArr(0).getRiskCode();
			if(RiskCode==null)return;
			if(RiskCode.equals("ZH01")){
				for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
					strCode = blPrpPitemKind.getArr(i).getKindCode();
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					// Here the 2714 tests and the 0305 tests form separate if chains rather than
					// one else-if chain. A kind code has only one four-character prefix, so an
					// item still lands in at most one bucket.
					if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							  dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2714")){
						blPrpPitemKindMain2714.setArr(blPrpPitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							  dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("2714") ){
						blPrpPitemKindSub2714.setArr(blPrpPitemKind.getArr(i));
				   }
					if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							 dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
						blPrpPitemKindMain0305.setArr(blPrpPitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							 dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("0305") ){
						blPrpPitemKindSub0305.setArr(blPrpPitemKind.getArr(i));
					}
				} 
			}else if(RiskCode.equals("ZH02")){
				for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
					strCode = blPrpPitemKind.getArr(i).getKindCode();
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							   dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2714")){
						blPrpPitemKindMain2714.setArr(blPrpPitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							   dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("2714") ){
						blPrpPitemKindSub2714.setArr(blPrpPitemKind.getArr(i));
					}
					if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							 dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
						blPrpPitemKindMain0305.setArr(blPrpPitemKind.getArr(i));
					}else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							 dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getKindCode().substring(0,4).equals("0305")){
						blPrpPitemKindSub0305.setArr(blPrpPitemKind.getArr(i));
					}
					// This 2603 test is also a separate if, not part of an else-if chain. It
					// cannot overlap the 2714 or 0305 tests because the prefixes differ.
					if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
							 dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getKindCode().substring(0,4).equals("2603")){
						blPrpPitemKindMain2603.setArr(blPrpPitemKind.getArr(i));
					}
				} 
			}else{
				for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
					strCode = blPrpPitemKind.getArr(i).getKindCode();
					intResult = dbPrpDkind.getInfo(RiskCode,strCode);
					if(intResult == 100){
						dbPrpDkind.getInfo("PUB",strCode);
					}
					// Same ordering as the T general branch: loss tests before the plain main and
					// sub tests, so a loss flag is not caught by Main or Sub.
					if (dbPrpDkind.getCalculateFlag().length() >= 6 && dbPrpDkind.getCalculateFlag().charAt(2) == '1' && dbPrpDkind.getCalculateFlag().charAt(5) == '1') {
						blPrpPitemKindLoss.setArr(blPrpPitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
						blPrpPitemKindMain.setArr(blPrpPitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 6 && dbPrpDkind.getCalculateFlag().charAt(2) == '2' && dbPrpDkind.getCalculateFlag().charAt(5) == '1') {
						blPrpPitemKindLossSub.setArr(blPrpPitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2') {
						blPrpPitemKindSub.setArr(blPrpPitemKind.getArr(i));
					} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '3') {
						blPrpPitemKindSpecial.setArr(blPrpPitemKind.getArr(i));
					} 
				}
			}
		}
	}

	/**
	 * Returns the bucket object itself, not a copy. What it holds depends on parse and on whether
	 * getTRationMain has run.
	 */
	public BLPrpTitemKind getTMain() {
		return blPrpTitemKindMain;
	}

	/**
	 * Sorts the T source again, by the item's own flag rather than the looked-up calculate flag:
	 * '1' at position 1 means main. Matching items are passed to setArr on the same object parse
	 * uses for Main, so both sorts share it, and every call passes the matches again. Flags
	 * shorter than two characters match neither this method nor getTRationSub.
	 */
	public BLPrpTitemKind getTRationMain() throws Exception {
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			if (blPrpTitemKind.getArr(i).getFlag().length() >= 2 &&
				blPrpTitemKind.getArr(i).getFlag().charAt(1) == '1') {
				blPrpTitemKindMain.setArr(blPrpTitemKind.getArr(i));
			}
		}
		return blPrpTitemKindMain;
	}
	
	/**
	 * Complement of getTRationMain: position 1 holds anything but '1'. Example: flag "01" goes to
	 * main, "02" and "0X" go to sub, and "0" goes to neither.
	 */
	public BLPrpTitemKind getTRationSub() throws Exception {
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			if (blPrpTitemKind.getArr(i).getFlag().length() >= 2 &&
				blPrpTitemKind.getArr(i).getFlag().charAt(1) != '1') {
				blPrpTitemKindSub.setArr(blPrpTitemKind.getArr(i));
			}
		}
		return blPrpTitemKindSub;
	}
	/**
	 * C counterpart of getTRationMain. When the object was built from a T or P source, it loops
	 * over the C source created with the field instead.
	 */
	public BLPrpCitemKind getCRationMain() throws Exception {
		for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
			if (blPrpCitemKind.getArr(i).getFlag().length() >= 2 &&
				blPrpCitemKind.getArr(i).getFlag().charAt(1) == '1') {
				blPrpCitemKindMain.setArr(blPrpCitemKind.getArr(i));
			}
		}
		return blPrpCitemKindMain;
	}
	
	/**
	 * C counterpart of getTRationSub, sharing its bucket with parse's general-scheme Sub.
	 */
	public BLPrpCitemKind getCRationSub() throws Exception { 
		for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
			if (blPrpCitemKind.getArr(i).getFlag().length() >= 2 &&
				blPrpCitemKind.getArr(i).getFlag().charAt(1) != '1') {
				blPrpCitemKindSub.setArr(blPrpCitemKind.getArr(i));
			}
		}
		return blPrpCitemKindSub;
	}
	/**
	 * Filled only by the general scheme for the T source: '2' at flag position 2 and '1' at
	 * position 5.
	 */
	public BLPrpTitemKind getTLossSub() {
		return blPrpTitemKindLossSub;
	}

	/**
	 * Filled by the general scheme when flag positions 2 and 5 both hold '1'.
	 */
	public BLPrpTitemKind getTLoss() {
		return blPrpTitemKindLoss;
	}

	/**
	 * Shared by the general scheme of parse and by getTRationSub.
	 */
	public BLPrpTitemKind getTSub() {
		return blPrpTitemKindSub;
	}

	/**
	 * Filled only when flag position 2 holds '3' under the general scheme.
	 */
	public BLPrpTitemKind getTSpecial() {
		return blPrpTitemKindSpecial;
	}
	/**
	 * Shared by the general scheme of parse and by getCRationMain.
	 */
	public BLPrpCitemKind getCMain() {
		return blPrpCitemKindMain;
	}

	public BLPrpCitemKind getCLossSub() {
		return blPrpCitemKindLossSub;
	}

	public BLPrpCitemKind getCLoss() {
		return blPrpCitemKindLoss;
	}

	public BLPrpCitemKind getCSub() {
		return blPrpCitemKindSub;
	}

	public BLPrpCitemKind getCSpecial() {
		return blPrpCitemKindSpecial;
	}
	/**
	 * No Ration method writes to the P buckets, so this holds only what parse placed here.
	 */
	public BLPrpPitemKind getPMain() {
		return blPrpPitemKindMain;
	}

	public BLPrpPitemKind getPLossSub() {
		return blPrpPitemKindLossSub;
	}

	public BLPrpPitemKind getPLoss() {
		return blPrpPitemKindLoss;
	}

	public BLPrpPitemKind getPSub() {
		return blPrpPitemKindSub;
	}

	public BLPrpPitemKind getPSpecial() {
		return blPrpPitemKindSpecial;
	}
	/**
	 * Filled for ZH01 and ZH02 P sources whose looked-up kind code starts with 2714 and whose flag
	 * has '1' at position 2.
	 */
	public BLPrpPitemKind getBlPrpPitemKindMain2714() {
		return blPrpPitemKindMain2714;
	}

	public BLPrpPitemKind getBlPrpPitemKindSub2714() {
		return blPrpPitemKindSub2714;
	}

	public BLPrpPitemKind getBlPrpPitemKindMain0305() {
		return blPrpPitemKindMain0305;
	}

	public BLPrpPitemKind getBlPrpPitemKindSub0305() {
		return blPrpPitemKindSub0305;
	}

	/**
	 * C counterpart of the 2714 main bucket, filled under the same ZH01 and ZH02 rules.
	 */
	public BLPrpCitemKind getBlPrpCitemKindMain2714() {
		return blPrpCitemKindMain2714;
	}

	public BLPrpCitemKind getBlPrpCitemKindSub2714() {
		return blPrpCitemKindSub2714;
	}

	public BLPrpCitemKind getBlPrpCitemKindMain0305() {
		return blPrpCitemKindMain0305;
	}

	public BLPrpCitemKind getBlPrpCitemKindSub0305() {
		return blPrpCitemKindSub0305;
	}

	/**
	 * T counterpart of the 2714 main bucket, filled under the same ZH01 and ZH02 rules.
	 */
	public BLPrpTitemKind getBlPrpTitemKindMain2714() {
		return blPrpTitemKindMain2714;
	}

	public BLPrpTitemKind getBlPrpTitemKindSub2714() {
		return blPrpTitemKindSub2714;
	}

	public BLPrpTitemKind getBlPrpTitemKindMain0305() {
		return blPrpTitemKindMain0305;
	}

	public BLPrpTitemKind getBlPrpTitemKindSub0305() {
		return blPrpTitemKindSub0305;
	}

	/**
	 * Filled only for ZH02 sources; under ZH01 or any other risk code it keeps its freshly
	 * constructed object.
	 */
	public BLPrpCitemKind getBlPrpCitemKindMain2603() {
		return blPrpCitemKindMain2603;
	}
	/**
	 * P bucket for ZH02 items with prefix 2603 and '1' at flag position 2.
	 */
	public BLPrpPitemKind getBlPrpPitemKindMain2603() {
		return blPrpPitemKindMain2603;
	}
	/**
	 * T bucket for ZH02 items with prefix 2603 and '1' at flag position 2.
	 */
	public BLPrpTitemKind getBlPrpTitemKindMain2603() {
		return blPrpTitemKindMain2603;
	}
	
}
