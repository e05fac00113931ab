/*
 * Produces the printed endorsement text for a covernote by setting the current policy records
 * beside the pre-endorsement snapshot, field by field, and emitting one text line per difference.
 * generateUsual reads the endorsement type string and runs the matching section methods in a fixed
 * order: insured customers, items, main policy fields, total amount and premium, and applicant.
 * The header is written first and the tail last. Every line is written through
 * BLPrpPtextCovernote.setEndorseText, which takes the current line number and returns the next
 * one. That counter is the only state passed from section to section. Codes are turned into
 * readable names through the DBPrpD* lookups and BLPrpDcode. The BLPrpXPcol column lists choose
 * which item and main fields are compared for a risk.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.schema.PrpCcustomerSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpCriskItemSchema;
import com.sylarix.prpall.schema.PrpPcustomerSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpPriskItemSchema;
import com.sylarix.prpall.schema.PrpPtextCovernoteSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpXPcol;
import com.sylarix.utiall.dbsvr.DBPrpDagent;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpXPcolSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Objects;

/**
 * Builds the endorsement text for a covernote endorsement by comparing the current policy records
 * (PrpC*) with the pre-endorsement snapshot (PrpP*). Every section method takes the running line
 * number and returns it advanced, so sections must be chained in the order their text should
 * appear.
 */
public class BLPrpPtextCovernoteUsual {
	/**
	 * The four indentation prefixes are 2, 4, 8 and 10 spaces wide. spaceII is used for section
	 * headings such as "<<增加标的>>", spaceIII for summary lines and spaceIIII for detail and formula
	 * lines. Several methods also use the literal strings "    " and "        ", which are the
	 * same widths as spaceII and spaceIII, so both forms line up on the page.
	 */
	String spaceI = "  ";
	String spaceII = "    ";
	String spaceIII = "        ";
	String spaceIIII = "          ";

	/**
	 * 基本批文
	 */
	public void generateUsual(BLPolicyCovernote blPolicy, BLEndorseCovernote blEndorse) throws UserException, Exception {
		// Each section method creates its own BLPrpPtextCovernote writer. Lines still come out in
		// sequence because the line number is handed from one call to the next. The head, every
		// section and the tail must therefore use the value returned by the previous call.
		BLPrpPtextCovernote blPrpPtextCovernote = new BLPrpPtextCovernote();
		PrpPtextCovernoteSchema prpPtextCovernoteSchema = null;
		DecimalFormat ldecimal = new DecimalFormat("0.00");

		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency1 = "";
		String strEndorType = "";
		String strType = "";
		String strPtext = "";
		double dblSumChgPremium = 0.00;
		double dblSumPremium = 0.00;
		int intLineNo = 0;

		// Only the first row of the policy main, endorsement main and endorsement head is read, so
		// each of those lists must hold at least one row.
		strClassCode = blPolicy.getBLPrpCmainCovernote().getArr(0).getClassCode();
		// The class code is read from the current policy, while the risk code and endorsement type
		// are read from the endorsement snapshot. The class code later decides whether the item
		// section runs at all, since class "29" skips it.
		strRiskCode = blEndorse.getBLPrpPmainCovernote().getArr(0).getRiskCode();
		strEndorType = blEndorse.getBLPrpPheadCovernote().getArr(0).getEndorType();

		// 保费币别
		for (int i = 0; i < blEndorse.getBLPrpPcost().getSize(); i++) {
			if (strCurrency1.length() == 0) {
				strCurrency1 = blPolicy.getBLPrpCcost().getArr(0).getCurrency1();
			}
			// Each empty premium string is counted as zero through chgStrZero before parsing.
			dblSumChgPremium += Double.parseDouble(ChgData.chgStrZero(blEndorse.getBLPrpPcost().getArr(i).getChgPremium1()));
			// The running change total is added in again on every row. With changes of 10 and 20
			// and premiums of 100 and 200, the change total goes 10 then 30, and the premium sum
			// is 100+10 + 200+30 = 340.
			dblSumPremium += Double.parseDouble(ChgData.chgStrZero(blEndorse.getBLPrpPcost().getArr(i).getPremium()))
					+ dblSumChgPremium;
		}
		// The header must be written first, because its returned line number is where the first
		// section starts.
		intLineNo = blPrpPtextCovernote.generateHead(blEndorse, intLineNo);

		// 04:被保人
		if (strEndorType.indexOf("04") > -1) {
			intLineNo = ptextForInsured(blPolicy, blEndorse, intLineNo);
		}
		// 05:标的
		if (strEndorType.indexOf("05") > -1 && !strClassCode.equals("29")) {
			// Policies of class "29" get no item section even when the type string contains "05".
			// Every other class with "05" goes through ptextForUsualItemKind.
			intLineNo = ptextForUsualItemKind(blPolicy, blEndorse, intLineNo);
		}
		// 15:保单基本信息变更
		if (strEndorType.indexOf("15") > -1) {
			intLineNo = ptextForMain(blPolicy, blEndorse, intLineNo);
		}
		// 31:总保额总保费变更
		if (strEndorType.indexOf("31") > -1) {
			intLineNo = ptextForSumAmountPremium(blPolicy, blEndorse, intLineNo);
		}
		//投保人信息变更
		if (strEndorType.indexOf("60") > -1) {
			intLineNo = ptextForAppliInsured(blPolicy,blEndorse,intLineNo);
		}

		// The tail is written last and takes the final line number, so any new section has to be
		// inserted before this call.
		blPrpPtextCovernote.generateTail(blEndorse, intLineNo);
	}

	/**
	 * Writes the item section in three parts: added items (flag starting "I"), changed items ("U")
	 * and removed items ("B"). Items whose item code is "0000" are skipped in every part.
	 */
	public int ptextForUsualItemKind(BLPolicyCovernote blPolicy, BLEndorseCovernote blEndorse, int intLineNo)
			throws UserException, Exception {
		// strKindNameString and dblChgPremiumTotal are shared by the three parts of this method.
		// They are reset to empty and zero before the changed part and again before the removed
		// part. The counters intCounterI, intCounterU and intCounterB each belong to one part and
		// only decide whether that part's heading is written.
		BLPrpPtextCovernote blPrpPtextCovernote = new BLPrpPtextCovernote();
		PrpCriskItemSchema prpCriskItemSchema = new PrpCriskItemSchema();
		PrpPriskItemSchema prpPriskItemSchema = new PrpPriskItemSchema();
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		DBPrpDitem dbPrpDitem = new DBPrpDitem();

		BLPrpXPcol blPrpXPcol = new BLPrpXPcol();
		PrpXPcolSchema prpXPcolSchema = new PrpXPcolSchema();

		String strClassCode = "";
		String strRiskCode = "";
		String strCalculator = "";
		String strKindNameString = "";
		String strKindCode = "";
		String strKindName = "";
		String strItemDetailName = "";
		String strColCname = "";
		String strColname = "";
		String strCdata = "";
		String strPdata = "";
		String strType1 = "";
		String strType2 = "";
		String strPtext = "";
		String strRiskCode0423 = "";
		String strPtextPart11 = "";
		DecimalFormat ldecimal = new DecimalFormat("0.00");
		Date ldtStart = null;
		Date ldtEnd = null;
		Date ldtValid = null;

		double dblOldBasePremium = 0, dblOldRate = 0;
		double dblBasePremium = 0, dblAmount = 0, dblShortRate = 0;
		double dblChgAmount = 0, dblChgRate = 0, dblChgPremium = 0;
		double dblChgPremiumTotal = 0.0;
		int intCounterI = 0, intCounterU = 0, intCounterB = 0, indexP = 0, intDutyDays = 0, intInsuredDays = 0, i = 0, j = 0;

		strClassCode = blPolicy.getBLPrpCmainCovernote().getArr(0).getClassCode();
		strRiskCode = blPolicy.getBLPrpCmainCovernote().getArr(0).getRiskCode();
		// The risk's calculator value supplies the rate unit used in the change formulas. "100"
		// becomes "%", "1000" becomes "‰", and any other value is printed as it is.
		dbPrpDrisk.getInfo(strRiskCode);
		strCalculator = dbPrpDrisk.getCalculator();
		if (strCalculator.equals("100")) {
			strCalculator = "%";
		} else if (strCalculator.equals("1000")) {
			strCalculator = "‰";
		}
		// 增加
		for (i = 0; i < blPolicy.getBLPrpCriskItem().getSize(); i++) {
			if ((blPolicy.getBLPrpCriskItem().getArr(i).getFlag().length() >= 1)
					&& blPolicy.getBLPrpCriskItem().getArr(i).getFlag().substring(0, 1).equals("I")) {
				prpCriskItemSchema = blPolicy.getBLPrpCriskItem().getArr(i);
				if (blPolicy.getBLPrpCriskItem().getArr(i).getItemCode().equals("0000")) {
				} else {
					intCounterI++;
					// The detail name is used when it holds non-blank text. Otherwise the kind
					// name is used.
					if (prpCriskItemSchema.getItemDetailName().trim().length() > 0) {
						strKindNameString += prpCriskItemSchema.getItemDetailName() + "、";
					} else {
						strKindNameString += prpCriskItemSchema.getKindName() + "、";
					}
					// The added-item total sums the full premium from each current row. The
					// changed and removed parts instead sum the change premium taken from the
					// matched snapshot row.
					dblChgPremiumTotal += Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getPremium()));
				}
			}
		}
		// When no added items qualify, none of the added-item lines are written: no heading, no
		// summary, no spacer and no template.
		if (intCounterI > 0) {
			strPtext = spaceII + "<<增加标的>>";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			// Removes the trailing "、" left by the last name appended. The length check keeps
			// substring from running on an empty string.
			if (strKindNameString.trim().length() > 0) {
				strKindNameString = strKindNameString.substring(0, strKindNameString.length() - 1);
			}
			// Worked example: names collected as "A、B、" are trimmed to "A、B", and a total of 150.5
			// is rounded and formatted to 150.50. The line then reads "加保A、B，加收保费150.50元整".
			strPtext = spaceIII + "加保" + strKindNameString + "，" + "加收保费"
					+ ldecimal.format(Str.round(dblChgPremiumTotal, 2)) + "元整";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			// This line holds only indentation and a tab. It still takes a line number, so it acts
			// as a blank spacer between the summary and the formula lines.
			strPtext = spaceIII + "\t";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			// Class "11" policies add a base premium term in front of the amount-times-rate
			// formula.
			if (strClassCode.equals("11")) {
				strPtextPart11 = "基本保费+";
			} else {
				strPtextPart11 = "";
			}
			// The template line uses fixed wording. It is written once, ahead of the per-item
			// lines that the second pass adds for the same risks.
			strPtext = spaceIIII + "加收保费=" + strPtextPart11 + "新保额" + "*" + "费率‰" + "*" + "批改短期系数%";
			// Risks "0401" and "2302" get the summary line but no formula lines.
			if (!strRiskCode.equals("0401") && !strRiskCode.equals("2302")) {
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
		}
		// 01:增加标的
		for (i = 0; i < blPolicy.getBLPrpCriskItem().getSize(); i++) {
			if ((blPolicy.getBLPrpCriskItem().getArr(i).getFlag().length() >= 1)
					&& blPolicy.getBLPrpCriskItem().getArr(i).getFlag().substring(0, 1).equals("I")) {
				prpCriskItemSchema = blPolicy.getBLPrpCriskItem().getArr(i);
				if (prpCriskItemSchema.getItemCode().equals("0000")) {
				} else {
					// Each added item's line follows the template with real figures. Example for
					// class "11": base premium 50, amount 10000, rate 1.5, short rate 80 and
					// premium 62 give "50.00+10000.00*1.5‰*80.00%=62.00". The rate is joined as a
					// plain double, so 1.5 prints as "1.5" rather than with two decimals.
					if (strClassCode.equals("11")) {
						strPtextPart11 = ldecimal.format(Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema
								.getBasePremium()))) + "+";
					} else {
						strPtextPart11 = "";
					}
					strPtext = spaceIIII + prpCriskItemSchema.getKindName().trim() + "加收保费=" + strPtextPart11
							+ ldecimal.format(Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getAmount())))
							+ "*" + Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getRate())) + "‰" + "*"
							+ ldecimal.format(Str.round(Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema
									.getShortRate())), 2))
							+ "%"
							+ "="
							+ ldecimal.format(Str.round(Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema
									.getPremium())), 2));
					if (!strRiskCode.equals("0401") && !strRiskCode.equals("2302")) {
						intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
					}
				}
			}
		}
		// 02:变更标的
		dblChgPremiumTotal = 0.0;
		strKindNameString = "";
		// This first pass over "U" items counts them, checks that each has a snapshot row, and
		// sums the change premiums. Because a missing match throws here, no text for changed items
		// is written until every match is confirmed.
		for (i = 0; i < blPolicy.getBLPrpCriskItem().getSize(); i++) {
			if ((blPolicy.getBLPrpCriskItem().getArr(i).getFlag().length() >= 1)
					&& blPolicy.getBLPrpCriskItem().getArr(i).getFlag().substring(0, 1).equals("U")) {
				if (blPolicy.getBLPrpCriskItem().getArr(i).getItemCode().equals("0000")) {
					continue;
				}
				intCounterU++;
				// Each changed item is matched to its pre-endorsement row by item kind number. A
				// missing match stops the text generation with an exception, so every later lookup
				// of a "U" item that is not "0000" is guaranteed a match.
				indexP = blEndorse.getBLPrpPriskItem().search(blPolicy.getBLPrpCriskItem().getArr(i).getItemKindNo());
				if (indexP == -1) {
					throw new Exception("blPrpPtextUsual.ptextForUsualItemKind()："
							+ "找不到此条标的,itemkindNo:" + blPolicy.getBLPrpCriskItem().getArr(i).getItemKindNo());
				}
				prpPriskItemSchema = blEndorse.getBLPrpPriskItem().getArr(indexP);
				// The total here is the sum of the snapshot change premiums. It decides below
				// whether any premium wording is written and whether it says charge or refund.
				dblChgPremiumTotal += Double.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getChgPremium()));
			}
		}
		// The heading is written once for all changed items, ahead of any per-item lines.
		if (intCounterU > 0) {
			strPtext = spaceII + "<<变更标的>>";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}

		// The column list configured for this risk on "prpcitemkind" decides which fields are
		// compared, the order of the lines and the label shown for each field.
		blPrpXPcol
				.getCol(blPolicy.getBLPrpCmainCovernote().getArr(0).getRiskCode(), "prpcitemkind");
		// This second pass writes, for each changed item that is not "0000", one heading line and
		// then one line for each configured column whose old and new values differ. Columns in the
		// list that match none of the branches below are passed over without output.
		for (i = 0; i < blPolicy.getBLPrpCriskItem().getSize(); i++) {
			prpCriskItemSchema = blPolicy.getBLPrpCriskItem().getArr(i);
			if (prpCriskItemSchema.getItemCode().equals("0000") || !(prpCriskItemSchema.getFlag().length() >= 1 && prpCriskItemSchema
					.getFlag().substring(0, 1).equals("U"))) {
			} else {

				indexP = blEndorse.getBLPrpPriskItem().search(prpCriskItemSchema.getItemKindNo());
				// The search result is used without a -1 check. The first pass has already thrown
				// for any changed item without a snapshot match.
				prpPriskItemSchema = blEndorse.getBLPrpPriskItem().getArr(indexP);
				// When the item code itself changed, the heading uses the snapshot's detail name.
				// Otherwise it uses the current one.
				if (!prpCriskItemSchema.getItemCode().equals(prpPriskItemSchema.getItemCode())) {
					strKindNameString = spaceIII + "变更" + prpPriskItemSchema.getItemDetailName() + "：";
				} else {
					strKindNameString = spaceIII + "变更" + prpCriskItemSchema.getItemDetailName() + "：";
				}
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
				// The lines for one item follow the order of the configured column list, not the
				// order of the branches below.
				for (j = 0; j < blPrpXPcol.getSize(); j++) {
					prpXPcolSchema = blPrpXPcol.getArr(j);
					strColname = prpXPcolSchema.getColName();
					strColCname = prpXPcolSchema.getColCName();
					// Item codes are compared as exact strings. Only the shown names come from the
					// DBPrpDitem lookup.
					if (strColname.equals("itemcode")) {
						if (!prpCriskItemSchema.getItemCode().equals(prpPriskItemSchema.getItemCode())) {
							// Item codes are shown as names looked up for this risk, in Chinese
							// when the policy language is "C" and in English otherwise.
							dbPrpDitem.getInfo(strRiskCode, prpCriskItemSchema.getItemCode());
							if (blPolicy.getBLPrpCmainCovernote().getArr(0).getLanguage().equals("C")) {
								strCdata = dbPrpDitem.getItemCName();
							} else {
								strCdata = dbPrpDitem.getItemEName();
							}
							// An empty old value produces a "changed to X" line with no "from"
							// part. The same pattern repeats for every field below.
							if (prpPriskItemSchema.getItemCode().length() == 0) {
								// spaceIII plus the two extra spaces makes 10 spaces, the same
								// width as spaceIIII, so item-code lines line up with the other
								// field lines.
								strKindNameString = spaceIII + "  " + strColCname + "变更为" + strCdata + "，";
							} else {
								dbPrpDitem.getInfo(strRiskCode, prpPriskItemSchema.getItemCode());
								if (blPolicy.getBLPrpCmainCovernote().getArr(0).getLanguage().equals("C")) {
									strPdata = dbPrpDitem.getItemCName();
								} else {
									strPdata = dbPrpDitem.getItemEName();
								}
								strKindNameString = spaceIII + "  " + strColCname + "由" + strPdata + "变更为" + strCdata
										+ "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("addressno")) {
						// Numeric fields are compared after chgStrZero and parsing. Empty and "0"
						// count as equal, as do "1" and "1.00", so formatting-only differences
						// produce no line.
						if (Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getAddressNo())) != Double
								.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getAddressNo()))) {
							if (prpPriskItemSchema.getAddressNo().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为" + prpCriskItemSchema.getAddressNo()
										+ "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由" + prpPriskItemSchema.getAddressNo()
										+ "变更为" + prpCriskItemSchema.getAddressNo() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("modename")) {
						// The mode is compared by code but shown by name.
						if (!prpCriskItemSchema.getModeCode().equals(prpPriskItemSchema.getModeCode())) {
							if (prpPriskItemSchema.getModeCode().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为" + prpCriskItemSchema.getModeName()
										+ "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由" + prpPriskItemSchema.getModeName()
										+ "变更为" + prpCriskItemSchema.getModeName() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("unitamount")) {
						// Like the address number, the unit amount is compared as a number but
						// printed as the stored text, so "1000" prints as "1000" and not
						// "1000.00".
						if (Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getUnitAmount())) != Double
								.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getUnitAmount()))) {
							if (prpPriskItemSchema.getUnitAmount().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为"
										+ prpCriskItemSchema.getUnitAmount() + "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由" + prpPriskItemSchema.getUnitAmount()
										+ "变更为" + prpCriskItemSchema.getUnitAmount() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("amount")) {
						if (Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getAmount())) != Double
								.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getAmount()))) {
							if (prpPriskItemSchema.getAmount().length() == 0) {
								// Parsing the raw amount without chgStrZero is reached only when
								// the old amount is empty. In that case the values differ, so the
								// new amount is non-empty and nonzero.
								strKindNameString = spaceIIII + strColCname + "变更为"
										+ prpCriskItemSchema.getCurrency()
										+ ldecimal.format(Double.parseDouble(prpCriskItemSchema.getAmount())) + "，";
							} else {
								// Amounts are printed with the currency prefix and two decimals,
								// for example "CNY" + 1500 gives "CNY1500.00".
								strKindNameString = spaceIIII + strColCname + "由"
										+ prpPriskItemSchema.getCurrency()
										+ ldecimal.format(Double.parseDouble(prpPriskItemSchema.getAmount())) + "变更为"
										+ prpCriskItemSchema.getCurrency()
										+ ldecimal.format(Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getAmount()))) + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("value")) {
						// The value field follows the amount layout: the currency code is put in
						// front and the number is formatted to two decimals. For example, "USD"
						// and 2500 print as "USD2500.00".
						if (Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getValue())) != Double
								.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getValue()))) {
							if (prpPriskItemSchema.getValue().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为"
										+ prpCriskItemSchema.getCurrency()
										+ ldecimal.format(Double.parseDouble(prpCriskItemSchema.getValue())) + "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由"
										+ prpPriskItemSchema.getCurrency()
										+ ldecimal.format(Double.parseDouble(prpPriskItemSchema.getValue())) + "变更为"
										+ prpCriskItemSchema.getCurrency()
										+ ldecimal.format(Double.parseDouble(prpCriskItemSchema.getValue())) + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("deductible")) {
						if (Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getDeductible())) != Double
								.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getDeductible()))) {
							if (prpPriskItemSchema.getDeductible().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为"
										+ prpCriskItemSchema.getDeductible() + "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由"
										+ prpPriskItemSchema.getDeductible() + "变更为"
										+ prpCriskItemSchema.getDeductible() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("deductiblerate")) {
						if (Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getDeductibleRate())) != Double
								.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getDeductibleRate()))) {
							// The deductible rate is printed as stored text with "%" added. An old
							// "5" and a new "7.5" give "由5%变更为7.5%，".
							if (prpPriskItemSchema.getDeductibleRate().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为"
										+ prpCriskItemSchema.getDeductibleRate() + "%" + "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由"
										+ prpPriskItemSchema.getDeductibleRate() + "%" + "变更为"
										+ prpCriskItemSchema.getDeductibleRate() + "%" + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("rate")) {
						// The rate is printed as stored text with no unit sign. The ‰ or % unit
						// appears only in the premium formula lines further down.
						if (Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getRate())) != Double
								.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getRate()))) {
							if (prpPriskItemSchema.getRate().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为" + prpCriskItemSchema.getRate()
										+ "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由" + prpPriskItemSchema.getRate()
										+ "变更为" + prpCriskItemSchema.getRate() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("familyname")) {
						// Family name and model are compared as exact strings, so a change in case
						// or in spaces alone produces a line.
						if (!prpCriskItemSchema.getFamilyName().equals(prpPriskItemSchema.getFamilyName())) {
							if (prpPriskItemSchema.getFamilyName().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为"
										+ prpCriskItemSchema.getFamilyName() + "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由"
										+ prpPriskItemSchema.getFamilyName() + "变更为"
										+ prpCriskItemSchema.getFamilyName() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("model")) {
						if (!prpCriskItemSchema.getModel().equals(prpPriskItemSchema.getModel())) {
							if (prpPriskItemSchema.getModel().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为" + prpCriskItemSchema.getModel()
										+ "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由" + prpPriskItemSchema.getModel()
										+ "变更为" + prpCriskItemSchema.getModel() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("itemdetailname")) {
						if (!prpCriskItemSchema.getItemDetailName().equals(prpPriskItemSchema.getItemDetailName())) {
							if (prpPriskItemSchema.getItemDetailName().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为" + prpCriskItemSchema.getItemDetailName()
										+ "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由"
										+ prpPriskItemSchema.getItemDetailName() + "变更为"
										+ prpCriskItemSchema.getItemDetailName() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} else if (strColname.equals("basepremium")) {
						// The base premium is compared as a number and printed as stored text, the
						// same pattern as the unit amount.
						if (Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getBasePremium())) != Double
								.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getBasePremium()))) {
							if (prpPriskItemSchema.getBasePremium().length() == 0) {
								strKindNameString = spaceIIII + strColCname + "变更为"
										+ prpCriskItemSchema.getBasePremium() + "，";
							} else {
								strKindNameString = spaceIIII + strColCname + "由"
										+ prpPriskItemSchema.getBasePremium() + "变更为"
										+ prpCriskItemSchema.getBasePremium() + "，";
							}
							intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);
						}
					} // end if
				} // end for col
			}
		} // end for
		// A zero total change means no premium lines are written for changed items. A negative
		// total switches the wording to refund and is made positive for display.
		if (dblChgPremiumTotal != 0.0) {
			// The total tested here is the sum of snapshot change premiums from the first "U"
			// pass. A positive sum is worded as a charge and a negative sum as a refund. A sum of
			// exactly zero writes no premium heading, no formula and no per-item premium lines for
			// changed items.
			if (dblChgPremiumTotal > 0.0) {
				strType1 = "加收";
			} else if (dblChgPremiumTotal < 0.0) {
				strType1 = "退还";
				dblChgPremiumTotal *= -1;
			}
			// Risk "ZZY" uses a shorter heading with no indentation or charge/refund word.
			if (strRiskCode.equals("ZZY")) {
				strPtext = "保费批改如下：";
			} else {
				strPtext = spaceIII + strType1 + "保费计算公式如下：";
			}
			// Risks "0401", "2302" and "2301" skip the generic heading and formula and only get a
			// plain amount line per item.
			if (strRiskCode.equals("0401") || strRiskCode.equals("2302") || strRiskCode.equals("2301")) {
			} else {
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
			// For class "11", the generic formula gets a "(new base premium - old base premium)+"
			// prefix. Every other class leaves the prefix empty.
			if (strClassCode.equals("11")) {
				strPtextPart11 = "(新基本保费-原基本保费)+";
			} else {
				strPtextPart11 = "";
			}
			if (!strRiskCode.equals("0401") && !strRiskCode.equals("2302") && !strRiskCode.equals("2301")) {
				// The generic formula is (amount change * old rate + new amount * rate change) *
				// short-rate %. Class 11 adds the base premium difference in front.
				strPtext = spaceIIII + strType1 + "保费" + "=" + strPtextPart11 + "(保额变化量" + "*" + "原费率" + "＋"
						+ "新保额" + "*" + "费率变化量)" + "*" + "批改短期系数(%)";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}

			// This third "U" pass writes one premium line per changed item. The figure after "="
			// is always the stored snapshot change premium, rounded to two decimals. The terms in
			// front of it are built for display only and are never evaluated by this code.
			for (i = 0; i < blPolicy.getBLPrpCriskItem().getSize(); i++) {
				if ((blPolicy.getBLPrpCriskItem().getArr(i).getFlag().length() >= 1)
						&& blPolicy.getBLPrpCriskItem().getArr(i).getFlag().substring(0, 1).equals("U")) {
					prpCriskItemSchema = blPolicy.getBLPrpCriskItem().getArr(i);
					// The lookup runs before the "0000" check.
					indexP = blEndorse.getBLPrpPriskItem().search(prpCriskItemSchema.getItemKindNo());
					prpPriskItemSchema = blEndorse.getBLPrpPriskItem().getArr(indexP);
					if (prpCriskItemSchema.getItemCode().equals("0000")) {
						continue;
					}
					dblChgAmount = Double.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getChgAmount()));
					// The two base premium values are assigned only for class "11" and are read
					// only inside the class "11" prefix. For other classes they keep their initial
					// zero and are not printed.
					if (strClassCode.equals("11")) {
						dblOldBasePremium = Double.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getBasePremium()));
						dblBasePremium = Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getBasePremium()));
					}
					dblOldRate = Double.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getRate()));
					dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getAmount()));
					// The rate change is new rate minus old rate, taken from the current and
					// snapshot rows.
					dblChgRate = Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getRate()))
							- Double.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getRate()));
					dblShortRate = Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema.getShortRate()));
					dblChgPremium = Double.parseDouble(ChgData.chgStrZero(prpPriskItemSchema.getChgPremium()));
					// A zero or negative change premium is worded as a refund. Its sign is flipped
					// so the printed figure is never negative.
					if (dblChgPremium > 0) {
						strType2 = "加收";
					} else {
						strType2 = "退还";
						dblChgPremium = dblChgPremium * -1;
					} // end if
					// For these three risks, each changed item gets only a short "charge" or
					// "refund" amount line with a four-space indent and no formula.
					if (strRiskCode.equals("0401") || strRiskCode.equals("2302") || strRiskCode.equals("2301")) {
						strPtext = "    " + strType2 + "保费" + ldecimal.format(Str.round(dblChgPremium, 2));
					} else {
						if (strClassCode.equals("11")) {
							strPtextPart11 = "(" + ldecimal.format(dblBasePremium) + "-"
									+ ldecimal.format(dblOldBasePremium) + ")" + "+";
						} else {
							strPtextPart11 = "";
						}
						// The branches below pick the sign layout of the shown formula from the
						// signs of the rate change and the amount change. Example: amount change
						// +1000 at old rate 2, new amount 5000 with rate change -1. Then 1000*2 =
						// 2000 is less than 5000*1 = 5000, so the expression is prefixed with "-".
						if (dblChgRate < 0 && dblChgAmount > 0) {
							// 负费率正保额
							if (dblChgAmount * dblOldRate < dblChgRate * dblAmount * -1) {
								strPtext = spaceIIII + prpCriskItemSchema.getKindName().trim() + strType2 + "保费"
										+ "=" + strPtextPart11 + "-(" + ldecimal.format(dblChgAmount) + "*"
										+ ldecimal.format(dblOldRate) + "‰" + "+" + ldecimal.format(dblAmount) + "*"
										+ "(" + ldecimal.format(dblChgRate) + strCalculator + "))" + "*"
										+ ldecimal.format(dblShortRate) + "%" + "="
										+ ldecimal.format(Str.round(dblChgPremium, 2));
							} else {
								strPtext = spaceIIII + prpCriskItemSchema.getKindName().trim() + strType2 + "保费"
										+ "=" + strPtextPart11 + "(" + ldecimal.format(dblChgAmount) + "*"
										+ ldecimal.format(dblOldRate) + "‰" + "+" + ldecimal.format(dblAmount) + "*"
										+ "(" + ldecimal.format(dblChgRate) + strCalculator + "))" + "*"
										+ ldecimal.format(dblShortRate) + "%" + "="
										+ ldecimal.format(Str.round(dblChgPremium, 2));
							}
						} else if (dblChgRate > 0 && dblChgAmount < 0) { // 正费率负保额
							// Example for this branch: amount change -1000 at old rate 2 gives
							// -2000, and rate change +1 on new amount 5000 gives 5000. Since -2000
							// is less than 5000, the expression gets the "-(" prefix.
							if (dblChgAmount * dblOldRate < dblChgRate * dblAmount) {
								strPtext = spaceIIII + prpCriskItemSchema.getKindName().trim() + strType2 + "保费"
										+ "=" + strPtextPart11 + "-(" + ldecimal.format(dblChgAmount) + "*"
										+ ldecimal.format(dblOldRate) + "‰" + "+" + ldecimal.format(dblAmount) + "*"
										+ ldecimal.format(dblChgRate) + strCalculator + ")" + "*"
										+ ldecimal.format(dblShortRate) + "%" + "="
										+ ldecimal.format(Str.round(dblChgPremium, 2));
							} else {
								strPtext = spaceIIII + prpCriskItemSchema.getKindName().trim() + strType2 + "保费"
										+ "=" + strPtextPart11 + "(" + ldecimal.format(dblChgAmount) + "*"
										+ ldecimal.format(dblOldRate) + "‰" + "+" + ldecimal.format(dblAmount) + "*"
										+ ldecimal.format(dblChgRate) + strCalculator + ")" + "*"
										+ ldecimal.format(dblShortRate) + "%" + "="
										+ ldecimal.format(Str.round(dblChgPremium, 2));
							}
						} else if (dblChgRate < 0 && dblChgAmount < 0) {
							// When both changes are negative, both are made positive so the
							// formula prints without minus signs.
							dblChgRate = dblChgRate * -1;
							dblChgAmount = dblChgAmount * -1;
							strPtext = spaceIIII + prpCriskItemSchema.getKindName().trim() + strType2 + "保费" + "="
									+ strPtextPart11 + "(" + ldecimal.format(dblChgAmount) + "*"
									+ ldecimal.format(dblOldRate) + "‰" + "+" + ldecimal.format(dblAmount) + "*"
									+ ldecimal.format(dblChgRate) + strCalculator + ")" + "*"
									+ ldecimal.format(dblShortRate) + "%" + "="
									+ ldecimal.format(Str.round(dblChgPremium, 2));
						} else {
							// The remaining cases print absolute values, so a zero change in
							// either factor shows as 0.00.
							strPtext = spaceIIII + prpCriskItemSchema.getKindName().trim() + strType2 + "保费" + "="
									+ strPtextPart11 + "(" + ldecimal.format(Math.abs(dblChgAmount)) + "*"
									+ ldecimal.format(dblOldRate) + "‰" + "+" + ldecimal.format(dblAmount) + "*"
									+ ldecimal.format(Math.abs(dblChgRate)) + strCalculator + ")" + "*"
									+ ldecimal.format(dblShortRate) + "%" + "="
									+ ldecimal.format(Str.round(dblChgPremium, 2));
						} // end if
					} // end if
					// One line is written for each changed item that is not "0000", whichever
					// branch built the text.
					intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
				}
			} // end for
		}
		// 03:删除标的
		strKindNameString = "";
		dblChgPremiumTotal = 0.0;
		for (i = 0; i < blPolicy.getBLPrpCriskItem().getSize(); i++) {
			if ((blPolicy.getBLPrpCriskItem().getArr(i).getFlag().length() >= 1)
					&& blPolicy.getBLPrpCriskItem().getArr(i).getFlag().substring(0, 1).equals("B")) {
				prpCriskItemSchema = blPolicy.getBLPrpCriskItem().getArr(i);
				if (prpCriskItemSchema.getItemCode().equals("0000")) {
				} else {
					intCounterB++;
					dbPrpDkind.getInfo(prpCriskItemSchema.getRiskCode(), prpCriskItemSchema.getKindCode());
					strKindName = dbPrpDkind.getKindCName();

					strItemDetailName = "";
					// A detail name is appended as "项下..." only for class "01" kind "100", class
					// "08" kind "002", or a second flag character of "1". It is also appended for
					// class "01" kind "106" or a second flag character of "2".
					if ((blPolicy.getBLPrpCriskItem().getArr(i).getItemDetailName() == null)
							|| blPolicy.getBLPrpCriskItem().getArr(i).getItemDetailName().length() <= 0) {
					} else {

						strItemDetailName = "";
						if ((blPolicy.getBLPrpCriskItem().getArr(i).getClassCode().equals("01") && blPolicy
								.getBLPrpCriskItem().getArr(i).getKindCode().equals("100"))
								|| (blPolicy.getBLPrpCriskItem().getArr(i).getClassCode().equals("08") && blPolicy
										.getBLPrpCriskItem().getArr(i).getKindCode().equals("002"))
								|| (blPolicy.getBLPrpCriskItem().getArr(i).getFlag().length() > 1 && blPolicy
										.getBLPrpCriskItem().getArr(i).getFlag().substring(1, 2).equals("1"))) {
							strItemDetailName = "项下" + blPolicy.getBLPrpCriskItem().getArr(i).getItemDetailName();
						}
						// Both tests set the same "项下" text, so an item that meets both still gets
						// one suffix and not two.
						if ((blPolicy.getBLPrpCriskItem().getArr(i).getClassCode().equals("01") && blPolicy
								.getBLPrpCriskItem().getArr(i).getKindCode().equals("106"))
								|| (blPolicy.getBLPrpCriskItem().getArr(i).getFlag().length() > 1 && blPolicy
										.getBLPrpCriskItem().getArr(i).getFlag().substring(1, 2).equals("2"))) {
							strItemDetailName = "项下" + blPolicy.getBLPrpCriskItem().getArr(i).getItemDetailName();
						}
					}

					// Each removed item adds its trimmed kind name, any detail suffix, and a "、"
					// separator. A later step cuts the final separator.
					strKindNameString = strKindNameString + blPolicy.getBLPrpCriskItem().getArr(i).getKindName().trim()
							+ strItemDetailName

					+ "、";
					// These two values are overwritten on each removed item, so the special
					// wording below follows the last removed item's risk and kind.
					strRiskCode0423 = blPolicy.getBLPrpCriskItem().getArr(i).getRiskCode().trim();
					strKindCode = blPolicy.getBLPrpCriskItem().getArr(i).getKindCode().trim();
					// As in the changed part, the snapshot lookup is used without a -1 check. A
					// removed item therefore needs a snapshot row with the same item kind number.
					indexP = blEndorse.getBLPrpPriskItem().search(prpCriskItemSchema.getItemKindNo());
					prpPriskItemSchema = blEndorse.getBLPrpPriskItem().getArr(indexP);
					// This parses without chgStrZero, so the matched snapshot row must carry a
					// non-empty change premium.
					dblChgPremiumTotal += Double.parseDouble(prpPriskItemSchema.getChgPremium());
				}
			}
		}
		// When there are no removed items, none of the removed-item summary lines are written. The
		// per-item loop below still runs, but it only acts on "B" items, so it writes nothing in
		// that case either.
		if (intCounterB > 0) {
			strPtext = spaceII + "<<退保险种清单>>";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			// Removal change premiums are negative in the snapshot. The sum is made positive for
			// the refund summary.
			if (dblChgPremiumTotal < 0) {
				dblChgPremiumTotal *= -1;
			}

			// At least one removed item appended a "、", so cutting one character is always valid
			// here.
			strKindNameString = strKindNameString.substring(0, strKindNameString.length() - 1);

			// Example: two removed items whose snapshot change premiums are -300 and -200 give a
			// sum of -500. That sum is made positive, so the line reads "退保A、B，退还保费500.00元整".
			strPtext = spaceIII + "退保" + strKindNameString + "，" + "退还保费"
					+ ldecimal.format(Str.round(dblChgPremiumTotal, 2)) + "元整";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			strPtext = spaceIII + "退还保费计算公式如下：";
			// For risks "0401" and "2302", neither the formula heading nor the generic refund
			// formula is written.
			if (strRiskCode.equals("0401") || strRiskCode.equals("2302")) {
			} else {
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
			if (strRiskCode0423.equals("0401")) {
				if (strKindCode.equals("001")) {
					strPtext = "    退还保费=保险期初趸交保险费-短期保险费";
				}
			} else {
				if (strRiskCode0423.equals("2302")) {
					if (strKindCode.equals("001") || strKindCode.equals("002")) {
						strPtext = "    退还保费=保险期初趸交保险费-短期保险费";
					}
				}
			}
			if (strRiskCode.equals("0401") || strRiskCode.equals("2302")) {

			} else {
				// For every risk other than "0401" and "2302", one generic refund formula line is
				// written after the formula heading.
				strPtext = spaceIIII + "退还保费" + "=" + "原保费" + "*" + "批改退费比例";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
		}
		// The per-item refund line is original premium * short-rate % = refunded amount. The
		// refunded amount is the snapshot change premium with its sign flipped.
		for (i = 0; i < blPolicy.getBLPrpCriskItem().getSize(); i++) {
			if ((blPolicy.getBLPrpCriskItem().getArr(i).getFlag().length() >= 1)
					&& blPolicy.getBLPrpCriskItem().getArr(i).getFlag().substring(0, 1).equals("B")) {
				prpCriskItemSchema = blPolicy.getBLPrpCriskItem().getArr(i);
				if (prpCriskItemSchema.getItemCode().equals("0000")) {
				} else {
					// This pass writes one refund line per removed item, in the same order as the
					// summary pass above, and looks up the same snapshot rows again.
					indexP = blEndorse.getBLPrpPriskItem().search(prpCriskItemSchema.getItemKindNo());
					prpPriskItemSchema = blEndorse.getBLPrpPriskItem().getArr(indexP);

					strItemDetailName = "";
					if ((blPolicy.getBLPrpCriskItem().getArr(i).getItemDetailName() == null)
							|| blPolicy.getBLPrpCriskItem().getArr(i).getItemDetailName().length() <= 0) {
					} else {
						strItemDetailName = "";
						// Here the class test uses the first two characters of the snapshot risk
						// code, so that code needs at least two characters.
						if ((prpPriskItemSchema.getRiskCode().substring(0, 2).equals("01") && prpPriskItemSchema
								.getKindCode().equals("100"))
								|| (prpPriskItemSchema.getRiskCode().substring(0, 2).equals("08") && prpPriskItemSchema
										.getKindCode().equals("002"))
								|| (prpPriskItemSchema.getFlag().length() > 1 && prpPriskItemSchema.getFlag()
										.substring(1, 2).equals("1"))) {
							strItemDetailName = "项下" + prpPriskItemSchema.getItemDetailName();
						}
					}
					// Example: premium "1000", short rate "30" and change premium "-700" give
					// "...退还保费=1000*30%=700.0". The premium and short rate are printed as stored
					// text, and the refund is printed as a plain double, so it carries one decimal
					// place here.
					strPtext = spaceIIII + prpCriskItemSchema.getKindName().trim() + strItemDetailName + "    退还保费"
							+ "=" + prpPriskItemSchema.getPremium() + "*" + prpCriskItemSchema.getShortRate() + "%"
							+ "=" + Double.parseDouble(prpPriskItemSchema.getChgPremium()) * -1;
					// For risk "0401" kind "001" (and "2302" kinds "001"/"002"), the line is shown
					// as (premium + refund) - premium = refund. For example, 800 and 200 give
					// 1000.0 - 800 = 200.0.
					if (strRiskCode0423.equals("0401")) {
						if (strKindCode.equals("001")) {
							strPtext = prpCriskItemSchema.getKindName().trim() + strItemDetailName + "    退还保费" + "="
									+ (Double.parseDouble(prpCriskItemSchema.getPremium()) + Double
											.parseDouble(prpPriskItemSchema.getChgPremium()) * -1)
									+ " - " + prpCriskItemSchema.getPremium() + "="
									+ (Double.parseDouble(prpPriskItemSchema.getChgPremium()) * -1);
						}
					} else {
						if (strRiskCode0423.equals("2302")) {
							if (strKindCode.equals("001") || strKindCode.equals("002")) {
								strPtext = prpCriskItemSchema.getKindName().trim() + strItemDetailName + "    退还保费"
										+ "="
										+ (Double.parseDouble(prpCriskItemSchema.getPremium()) + Double
												.parseDouble(prpPriskItemSchema.getChgPremium()) * -1)
										+ " - " + prpCriskItemSchema.getPremium() + "="
										+ (Double.parseDouble(prpPriskItemSchema.getChgPremium()) * -1);
							}
						}
					}
					// These per-item lines are built but not written for risks "0401" and "2302".
					if (strRiskCode.equals("0401") || strRiskCode.equals("2302")) {
					} else {
						intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
					}
				}
			}
		}

		// The returned line number is one past the last line this method wrote. generateUsual
		// passes it on to the next section or to the tail.
		return intLineNo;
	}

	/**
	 * 批改被保人
	 */
	public int ptextForInsured(BLPolicyCovernote blPolicy, BLEndorseCovernote blEndorse, int intLineNo)
			throws UserException, Exception {
		PrpCcustomerSchema prpCcustomerSchema = new PrpCcustomerSchema();
		PrpPcustomerSchema prpPcustomerSchema = new PrpPcustomerSchema();
		String strPtext = "";
		int intInsuredNatureCount = 0, intInsuredArtifCount = 0, iccurr = 0;
		// 创建一个哈希表
		int endorseRow = blEndorse.getBLPrpPcustomer().getSize();
		// Snapshot customers are indexed by serial number. Duplicate serial numbers keep the last
		// row. A policy customer without a snapshot row gets null here.
		Hashtable endorseInsuredHash = new Hashtable(endorseRow);
		// The snapshot map is built once, before the policy customers are walked. This makes each
		// match a single lookup by serial number instead of a search per customer.
		for (int i = 0; i < endorseRow; i++) {
			prpPcustomerSchema = blEndorse.getBLPrpPcustomer().getArr(i);
			endorseInsuredHash.put(prpPcustomerSchema.getSerialNo(), prpPcustomerSchema);

		}
		// Each policy customer is routed by the first character of its flag. "I" gets the add
		// layout and "D" the delete layout, both built from the current row only. "U" is compared
		// against its snapshot row. Any other flag, or an empty flag, writes nothing. The output
		// order follows the policy customer list.
		for (int i = 0; i < blPolicy.getBLPrpCcustomer().getSize(); i++) {
			prpCcustomerSchema = blPolicy.getBLPrpCcustomer().getArr(i);
			// 根据键值Key获取对象
			prpPcustomerSchema = (PrpPcustomerSchema) endorseInsuredHash.get(prpCcustomerSchema.getSerialNo());

			if (blPolicy.getBLPrpCcustomer().getArr(i).getFlag().length() > 0
					&& blPolicy.getBLPrpCcustomer().getArr(i).getFlag().substring(0, 1).equals("I")) {
				intLineNo = ptextForInsuredInsertDelete(prpCcustomerSchema, "i", blEndorse, intLineNo);
			} else if (blPolicy.getBLPrpCcustomer().getArr(i).getFlag().length() > 0
					&& blPolicy.getBLPrpCcustomer().getArr(i).getFlag().substring(0, 1).equals("D")) {
				intLineNo = ptextForInsuredInsertDelete(prpCcustomerSchema, "d", blEndorse, intLineNo);

			} else if (blPolicy.getBLPrpCcustomer().getArr(i).getFlag().length() > 0
					&& blPolicy.getBLPrpCcustomer().getArr(i).getFlag().substring(0, 1).equals("U")) {
				intLineNo = ptextForInsuredUpdate(prpCcustomerSchema, prpPcustomerSchema, blEndorse,
						blPolicy, intLineNo);

			}

		}

		return intLineNo;
	}

	/**
	 * ptextForInsuredInsertDelete
	 */
	public int ptextForInsuredInsertDelete(PrpCcustomerSchema iPrpCinsuredSchema, String strOption,
			BLEndorseCovernote blEndorse, int intLineNo) throws UserException, Exception {
		String strPtext = "";
		String strCdata = "";
		BLPrpPtextCovernote blPrpPtextCovernote = new BLPrpPtextCovernote();
		DBPrpDcode dbPrpDcode = new DBPrpDcode();

		// ptextForInsured passes only "i" and "d", which choose between the add and delete
		// headings. The field lines that follow are the same for both.
		if (strOption.equals("i")) {
			strPtext = "    <<增加客户信息>>";
		}
		if (strOption.equals("d")) {
			strPtext = "    <<删除客户信息>>";
		}
		intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		// 被保人类型
		dbPrpDcode.getInfo("InsuredType", iPrpCinsuredSchema.getInsuredType());
		strCdata = dbPrpDcode.getCodeCName();

		if ("".equals(iPrpCinsuredSchema.getInsuredCode()) == false) {
			strPtext = "        客户代码：" + iPrpCinsuredSchema.getInsuredCode();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getInsuredName()) == false) {
			strPtext = "        客户名称：" + iPrpCinsuredSchema.getInsuredName();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(strCdata) == false) {
			strPtext = "        客户类型：" + strCdata;
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		dbPrpDcode.getInfo("InsuredFlag", iPrpCinsuredSchema.getInsuredFlag());
		strCdata = dbPrpDcode.getCodeCName();
		// 被保人标识
		if ("".equals(strCdata) == false) {
			strPtext = "        客户标识：" + strCdata;
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		dbPrpDcode.getInfo("InsuredNature", iPrpCinsuredSchema.getInsuredNature());
		strCdata = dbPrpDcode.getCodeCName();
		// 被保人属性
		if ("".equals(strCdata) == false) {
			strPtext = "        客户性质：" + strCdata;
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 证件号码
		if ("".equals(iPrpCinsuredSchema.getIdentifyNumber()) == false) {
			strPtext = "        证件号码：" + iPrpCinsuredSchema.getIdentifyNumber();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getInsuredAddress()) == false) {
			strPtext = "        客户地址：" + iPrpCinsuredSchema.getInsuredAddress();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getBank()) == false) {
			strPtext = "        开户银行：" + iPrpCinsuredSchema.getBank();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getAccount()) == false) {
			strPtext = "        帐号：" + iPrpCinsuredSchema.getAccount();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getLinkerName()) == false) {
			strPtext = "        联系人姓名：" + iPrpCinsuredSchema.getLinkerName();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getPostAddress()) == false) {
			strPtext = "        联系人地址：" + iPrpCinsuredSchema.getPostAddress();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getPostCode()) == false) {
			strPtext = "        联系人邮编：" + iPrpCinsuredSchema.getPostCode();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getPhoneNumber()) == false) {
			strPtext = "        联系人电话：" + iPrpCinsuredSchema.getPhoneNumber();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getMobile()) == false) {
			strPtext = "        联系人手机：" + iPrpCinsuredSchema.getMobile();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if ("".equals(iPrpCinsuredSchema.getEmail()) == false) {
			strPtext = "        E-mail:" + iPrpCinsuredSchema.getEmail();
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		return intLineNo;
	}

	/**
	 * ptextForInsuredUpdate
	 */
	public int ptextForInsuredUpdate(PrpCcustomerSchema iPrpCinsuredSchema, PrpPcustomerSchema iPrpPinsuredSchema,
			BLEndorseCovernote blEndorse, BLPolicyCovernote blPolicy, int intLineNo) throws UserException,
			Exception {
		String strPtext = "";
		String strPdata = "";
		String strCdata = "";
		String strSexC = "";
		String strSexP = "";
		String strMarriageC = "";
		String strMarriageP = "";
		String tempPtext = "";

		int iccurr = 0, ipcurr = 0, intcount = 0;
		BLPrpPtextCovernote blPrpPtextCovernote = new BLPrpPtextCovernote();
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDcode dbPrpDcodeNew = new DBPrpDcode();

		// Flag '1' gets the insured heading. Many fields below are reported only for flag '1'.
		if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			strPtext = spaceII + "<<变更被保险人信息>>";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			// This "insured X is changed as follows" line names the customer by the snapshot name,
			// that is, the name before the endorsement.
			strPtext = "    被保险人" + iPrpPinsuredSchema.getInsuredName() + "作如下变更：";
			// 被保人名称超过80个字符，分行来打印
		}
		int j = 0;
		if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			intcount = iPrpPinsuredSchema.getInsuredName().length();
			if (intcount > 80) {
				intcount = intcount / 80;
				// 整除
				for (int k = 1; k <= intcount; k++) {
					tempPtext = tempPtext + iPrpPinsuredSchema.getInsuredName().substring(j, k * 80) + "\\r\\n";
					j = k * 80;
				}
				// 不整除
				tempPtext = tempPtext
						+ iPrpPinsuredSchema.getInsuredName().substring(j, iPrpPinsuredSchema.getInsuredName().length());

				// Both branches write the same heading line built above. The split name pieces are
				// assembled only into tempPtext.
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);

			} else {
				tempPtext = iPrpPinsuredSchema.getInsuredName();
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}

		}
		// strPtext is reset here. Any later branch that assigns no text will write whatever
		// strPtext held last.
		strPtext = "    ";

		// The label follows the flag: '1' insured, '2' applicant, anything else related party.
		if (!iPrpCinsuredSchema.getInsuredCode().equals(iPrpPinsuredSchema.getInsuredCode())) {
			if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
				strPtext = spaceIII + "被保险人代码由" + iPrpPinsuredSchema.getInsuredCode() + "变更为"
						+ iPrpCinsuredSchema.getInsuredCode() + ",";
			} else if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '2') {
				strPtext = spaceIII + "投保人代码由" + iPrpPinsuredSchema.getInsuredCode() + "变更为"
						+ iPrpCinsuredSchema.getInsuredCode() + ",";
			} else {
				strPtext = spaceIII + "关系人代码由" + iPrpPinsuredSchema.getInsuredCode() + "变更为"
						+ iPrpCinsuredSchema.getInsuredCode() + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}

		// 名称
		if (!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName())) {
			if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
				strPtext = spaceIII + "被保险人名称由" + iPrpPinsuredSchema.getInsuredName() + "变更为"
						+ iPrpCinsuredSchema.getInsuredName() + ",";
			} else if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '2') {
				strPtext = spaceIII + "投保人名称由" + iPrpPinsuredSchema.getInsuredName() + "变更为"
						+ iPrpCinsuredSchema.getInsuredName() + ",";
			} else {
				strPtext = spaceIII + "关系人名称由" + iPrpPinsuredSchema.getInsuredName() + "变更为"
						+ iPrpCinsuredSchema.getInsuredName() + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}

		// A type change is reported only for flag '1'. It writes a "由...变更为..." line using the
		// looked-up names, then a second line describing the switch of ID document kind.
		if (!iPrpCinsuredSchema.getInsuredType().equals(iPrpPinsuredSchema.getInsuredType())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			dbPrpDcode.getInfo("InsuredType", iPrpCinsuredSchema.getInsuredType());
			strCdata = dbPrpDcode.getCodeCName();
			dbPrpDcode.getInfo("InsuredType", iPrpPinsuredSchema.getInsuredType());
			strPdata = dbPrpDcode.getCodeCName();
			if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
				strPtext = spaceIII + "客户类型由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			// Old type "1" is described as ID card to organisation code, and "2" the reverse.
			if (iPrpPinsuredSchema.getInsuredType().equals("1")
					&& (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1')) {
				strPtext = spaceIII + "由身份证号变更为组织机构号";
			} else if (iPrpPinsuredSchema.getInsuredType().equals("2")
					&& (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1')) {
				strPtext = spaceIII + "由组织机构号变更为身份证号";
			}
			// When the old type is neither "1" nor "2", strPtext still holds the type-change line,
			// so that line is written a second time.
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if (!iPrpCinsuredSchema.getInsuredFlag().equals(iPrpPinsuredSchema.getInsuredFlag())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			dbPrpDcode.getInfo("InsuredFlag", iPrpCinsuredSchema.getInsuredFlag());
			strCdata = dbPrpDcode.getCodeCName();
			dbPrpDcode.getInfo("InsuredFlag", iPrpPinsuredSchema.getInsuredFlag());
			strPdata = dbPrpDcode.getCodeCName();
			if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
				strPtext = spaceIII + "客户标识由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 被保人性质
		if (!iPrpCinsuredSchema.getInsuredNature().equals(iPrpPinsuredSchema.getInsuredNature())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			dbPrpDcode.getInfo("InsuredNature", iPrpCinsuredSchema.getInsuredNature());
			strCdata = dbPrpDcode.getCodeCName();
			dbPrpDcode.getInfo("InsuredNature", iPrpPinsuredSchema.getInsuredNature());
			strPdata = dbPrpDcode.getCodeCName();
			if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
				strPtext = spaceIII + "客户性质由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 证件号码
		if (!iPrpCinsuredSchema.getIdentifyNumber().equals(iPrpPinsuredSchema.getIdentifyNumber())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			// An empty old ID number gives "changed to X,". Otherwise the line uses full-width
			// colons and has no trailing comma.
			if (iPrpPinsuredSchema.getIdentifyNumber().length() == 0) {
				strPtext = spaceIII + "证件号码变更为" + iPrpCinsuredSchema.getIdentifyNumber() + ",";
			} else {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "证件号码由：" + iPrpPinsuredSchema.getIdentifyNumber() + "变更为：" + iPrpCinsuredSchema.getIdentifyNumber();
				}
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 性别
		if (iPrpCinsuredSchema.getInsuredNature().equals("3")) {
			PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
			PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
			if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex())) {
				if (prpCinsuredNatureSchema.getSex().equals("1")) {
					strSexC = "男";
				} else {
					strSexC = "女";
				}
				if (prpPinsuredNatureSchema.getSex().equals("1")) {
					strSexP = "男";
				} else {
					strSexP = "女";
				}
				strPtext = spaceIII + "性别由 " + strSexP + "变更为" + strSexC + ",";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
			// 年龄
			if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge())) {
				strPtext = spaceIII + "年龄由 " + prpPinsuredNatureSchema.getAge() + "变更为"
						+ prpCinsuredNatureSchema.getAge() + ",";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
			// 职业
			if (!prpCinsuredNatureSchema.getJobTitle().equals(prpPinsuredNatureSchema.getJobTitle())) {
				strPtext = spaceIII + "职业由 " + prpPinsuredNatureSchema.getJobTitle() + "变更为"
						+ prpCinsuredNatureSchema.getJobTitle() + ",";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
			if (!prpCinsuredNatureSchema.getMarriage().equals(prpPinsuredNatureSchema.getMarriage())) {
				// 婚姻状况
				if (prpCinsuredNatureSchema.getSex().equals("1")) {
					strMarriageC = "单身";
				} else {
					strMarriageC = "已婚";
				}
				if (prpPinsuredNatureSchema.getSex().equals("1")) {
					strMarriageP = "单身";
				} else {
					strMarriageP = "已婚";
				}
				strPtext = spaceIII + "婚姻状况由 " + strMarriageP + "变更为" + strMarriageC + ",";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
		} // end if

		// 职业
		if (!iPrpCinsuredSchema.getOccupationCode().equals(iPrpPinsuredSchema.getOccupationCode())) {
			dbPrpDcode.getInfo("OccupationCode", iPrpCinsuredSchema.getOccupationCode());
			strCdata = dbPrpDcode.getCodeCName();
			// A fresh lookup object is used so the old-value lookup cannot reuse the state of the
			// new-value lookup.
			dbPrpDcode = new DBPrpDcode();
			dbPrpDcode.getInfo("OccupationCode", iPrpPinsuredSchema.getOccupationCode());
			strPdata = dbPrpDcode.getCodeCName();
			// For risk "ECJ", the occupation code is read from the "AreaType" table and labelled
			// as area category instead.
			if (iPrpCinsuredSchema.getRiskCode().equals("ECJ")) {
				dbPrpDcode.getInfo("AreaType", iPrpCinsuredSchema.getOccupationCode());
				strCdata = dbPrpDcode.getCodeCName();
				dbPrpDcode = new DBPrpDcode();
				dbPrpDcode.getInfo("AreaType", iPrpPinsuredSchema.getOccupationCode());
				strPdata = dbPrpDcode.getCodeCName();
				// For "ECJ", an old area name that is null or blank drops the "from" part of the
				// line.
				if (strPdata == null || strPdata.trim().equals("")) {
					strPtext = spaceIII + "地区类别变更为" + strCdata + ",";
				} else {
					strPtext = spaceIII + "地区类别由" + strPdata + "变更为" + strCdata + ",";
				}
			} else {
				strPtext = spaceIII + "职业由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}

		// The benefit share is compared numerically, so empty and 0 are equal.
		if (Double.parseDouble(ChgData.chgStrZero(iPrpCinsuredSchema.getBenefitRate())) != Double
				.parseDouble(ChgData.chgStrZero(iPrpPinsuredSchema.getBenefitRate()))) {
			if (iPrpPinsuredSchema.getBenefitRate().length() == 0) {
				strPtext = spaceIII + "受益份额变更为" + iPrpCinsuredSchema.getBenefitRate() + "%" + ",";
			} else {
				strPtext = spaceIII + "受益份额由" + iPrpPinsuredSchema.getBenefitRate() + "%变更为"
						+ iPrpCinsuredSchema.getBenefitRate() + "%" + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}

		// 地址
		if (!iPrpCinsuredSchema.getInsuredAddress().equals(iPrpPinsuredSchema.getInsuredAddress())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			if (iPrpPinsuredSchema.getInsuredAddress().length() == 0) {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "客户地址变更为" + iPrpCinsuredSchema.getInsuredAddress() + ",";
				}
			} else {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "客户地址由" + iPrpPinsuredSchema.getInsuredAddress() + "变更为"
							+ iPrpCinsuredSchema.getInsuredAddress() + ",";
				}
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// Bank and account are compared for every flag. The linker, address, postcode, phone,
		// mobile and email fields that follow are compared only for flag '1'.
		if (!iPrpCinsuredSchema.getBank().equals(iPrpPinsuredSchema.getBank())) {
			if (iPrpPinsuredSchema.getBank().length() == 0) {
				strPtext = spaceIII + "开户银行变更为" + iPrpCinsuredSchema.getBank() + ",";
			} else {
				strPtext = spaceIII + "开户银行由" + iPrpPinsuredSchema.getBank() + "变更为"
						+ iPrpCinsuredSchema.getBank() + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if (!iPrpCinsuredSchema.getAccount().equals(iPrpPinsuredSchema.getAccount())) {
			if (iPrpPinsuredSchema.getAccount().length() == 0) {
				strPtext = spaceIII + "帐号变更为" + iPrpCinsuredSchema.getAccount() + ",";
			} else {
				strPtext = spaceIII + "帐号由" + iPrpPinsuredSchema.getAccount() + "变更为"
						+ iPrpCinsuredSchema.getAccount() + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if (!iPrpCinsuredSchema.getLinkerName().equals(iPrpPinsuredSchema.getLinkerName())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			if (iPrpPinsuredSchema.getLinkerName().length() == 0) {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人姓名变更为" + iPrpCinsuredSchema.getLinkerName() + ",";
				}
			} else {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人姓名由" + iPrpPinsuredSchema.getLinkerName() + "变更为"
							+ iPrpCinsuredSchema.getLinkerName() + ",";
				}
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if (!iPrpCinsuredSchema.getPostAddress().equals(iPrpPinsuredSchema.getPostAddress())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			if (iPrpPinsuredSchema.getPostAddress().length() == 0) {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人地址变更为" + iPrpCinsuredSchema.getPostAddress() + ",";
				}
			} else {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人地址由" + iPrpPinsuredSchema.getPostAddress() + "变更为"
							+ iPrpCinsuredSchema.getPostAddress() + ",";
				}
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if (!iPrpCinsuredSchema.getPostCode().equals(iPrpPinsuredSchema.getPostCode())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			if (iPrpPinsuredSchema.getPostCode().length() == 0) {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人邮编变更为" + iPrpCinsuredSchema.getPostCode() + ",";
				}
			} else {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人邮编由" + iPrpPinsuredSchema.getPostCode() + "变更为"
							+ iPrpCinsuredSchema.getPostCode() + ",";
				}
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if (!iPrpCinsuredSchema.getPhoneNumber().equals(iPrpPinsuredSchema.getPhoneNumber())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			if (iPrpPinsuredSchema.getPhoneNumber().length() == 0) {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人电话变更为" + iPrpCinsuredSchema.getPhoneNumber() + ",";
				}
			} else {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人电话由" + iPrpPinsuredSchema.getPhoneNumber() + "变更为"
							+ iPrpCinsuredSchema.getPhoneNumber() + ",";
				}
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if (!iPrpCinsuredSchema.getMobile().equals(iPrpPinsuredSchema.getMobile())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			if (iPrpPinsuredSchema.getMobile().length() == 0) {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人移动电话变更为" + iPrpCinsuredSchema.getMobile() + ",";
				}
			} else {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人移动电话由" + iPrpPinsuredSchema.getMobile() + "变更为"
							+ iPrpCinsuredSchema.getMobile() + ",";
				}
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		if (!iPrpCinsuredSchema.getEmail().equals(iPrpPinsuredSchema.getEmail())
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			if (iPrpPinsuredSchema.getEmail().length() == 0) {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人电子邮箱变更为" + iPrpCinsuredSchema.getEmail() + ",";
				}
			} else {
				if (iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
					strPtext = spaceIII + "联系人电子邮箱由" + iPrpPinsuredSchema.getEmail() + "变更为"
							+ iPrpCinsuredSchema.getEmail() + ",";
				}
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 语种

		if (!iPrpCinsuredSchema.getLanguage().equals(iPrpPinsuredSchema.getLanguage())) {

			// The language names are looked up in the "Language" code table. Each lookup uses a
			// fresh DBPrpDcode, so the old name and the new name come from separate objects.
			String languageold;
			String languagenew;

			// An empty old language produces a "changed to" line only.
			if (iPrpPinsuredSchema.getLanguage().length() == 0) {
				dbPrpDcode = new DBPrpDcode();
				dbPrpDcode.getInfo("Language", iPrpCinsuredSchema.getLanguage());
				strPtext = spaceIII + "联系人语种更为" + dbPrpDcode.getCodeCName() + ",";
			} else {
				dbPrpDcode = new DBPrpDcode();
				dbPrpDcode.getInfo("Language", iPrpPinsuredSchema.getLanguage());
				languageold = dbPrpDcode.getCodeCName();

				dbPrpDcode = new DBPrpDcode();
				dbPrpDcode.getInfo("Language", iPrpCinsuredSchema.getLanguage());
				languagenew = dbPrpDcode.getCodeCName();
				strPtext = spaceIII + "联系人语种由" + languageold + "变更为" + languagenew + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);

		}

		return intLineNo;
	}

	/**
	 * ptextForMain
	 */
	public int ptextForMain(BLPolicyCovernote blPolicy, BLEndorseCovernote blEndorse, int intLineNo)
			throws UserException, Exception {
		String strPtext = "    ";
		String strCdata = "";
		String strPdata = "";
		BLPrpPtextCovernote blPrpPtextCovernote = new BLPrpPtextCovernote();
		DBPrpDagent dbPrpDagent = new DBPrpDagent();
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		PrpCmainCovernoteSchema prpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
		PrpPmainCovernoteSchema prpPmainCovernoteSchema = new PrpPmainCovernoteSchema();

		// The main-section comparison reads only the first row of the current main list and of the
		// snapshot main list.
		prpCmainCovernoteSchema = blPolicy.getBLPrpCmainCovernote().getArr(0);
		prpPmainCovernoteSchema = blEndorse.getBLPrpPmainCovernote().getArr(0);
		// The heading is written whenever this section runs, even if no compared field differs.
		strPtext = "    <<变更主保单信息>>";
		intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);

		strPtext = "    ";

		// 代理人
		if (!prpCmainCovernoteSchema.getAgentCode().equals(prpPmainCovernoteSchema.getAgentCode())) {
			dbPrpDagent.getInfo(prpCmainCovernoteSchema.getAgentCode());
			strCdata = dbPrpDagent.getAgentName();
			if (prpPmainCovernoteSchema.getAgentCode().length() == 0) {
				strPtext = "        代理人变更为" + strCdata + ",";
			} else {
				dbPrpDagent.getInfo(prpPmainCovernoteSchema.getAgentCode());
				strPdata = dbPrpDagent.getAgentName();
				strPtext = "        代理人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 经办人
		if (!prpCmainCovernoteSchema.getHandlerCode().equals(prpPmainCovernoteSchema.getHandlerCode())) {
			dbPrpDuser.getInfo(prpCmainCovernoteSchema.getHandlerCode());
			strCdata = dbPrpDuser.getUserName();
			if (prpPmainCovernoteSchema.getHandlerCode().length() == 0) {
				strPtext = "        经办人变更为" + strCdata + ",";
			} else {
				dbPrpDuser.getInfo(prpPmainCovernoteSchema.getHandlerCode());
				strPdata = dbPrpDuser.getUserName();
				strPtext = "        经办人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 归属经办人
		if (!prpCmainCovernoteSchema.getHandler1Code().equals(prpPmainCovernoteSchema.getHandler1Code())) {
			dbPrpDuser.getInfo(prpCmainCovernoteSchema.getHandler1Code());
			strCdata = dbPrpDuser.getUserName();
			if (prpPmainCovernoteSchema.getHandler1Code().length() == 0) {
				strPtext = "        归属经办人变更为" + strCdata + ",";
			} else {
				dbPrpDuser.getInfo(prpPmainCovernoteSchema.getHandler1Code());
				strPdata = dbPrpDuser.getUserName();
				strPtext = "        归属经办人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 归属部门
		if (!prpCmainCovernoteSchema.getComCode().equals(prpPmainCovernoteSchema.getComCode())) {
			dbPrpDcompany.getInfo(prpCmainCovernoteSchema.getComCode());
			strCdata = dbPrpDcompany.getComCName();
			if (prpPmainCovernoteSchema.getComCode().length() == 0) {
				strPtext = "        归属部门变更为" + strCdata + ",";
			} else {
				dbPrpDcompany.getInfo(prpPmainCovernoteSchema.getComCode());
				strPdata = dbPrpDcompany.getComCName();
				strPtext = "        归属部门由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 手续费
		if (!prpCmainCovernoteSchema.getDisRate().equals(prpPmainCovernoteSchema.getDisRate())) {
			if (prpPmainCovernoteSchema.getDisRate().length() == 0) {
				strPtext = "        " + "手续费变更为 "
						+ new DecimalFormat("#0.0000").format(Double.parseDouble(prpCmainCovernoteSchema.getDisRate()))
						+ ", ";
			} else {
				strPtext = "        "
						+ "手续费由 "
						+ new DecimalFormat("#0.0000").format(Double.parseDouble(prpPmainCovernoteSchema.getDisRate()))
						+ " 变更为 "
						+ new DecimalFormat("#0.0000").format(Double.parseDouble(prpCmainCovernoteSchema.getDisRate()))
						+ ", ";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}
		// 司法管辖
		if (!prpCmainCovernoteSchema.getJudicalScope().equals(prpPmainCovernoteSchema.getJudicalScope())) {
			if (prpPmainCovernoteSchema.getJudicalScope().length() == 0) {
				strPtext = "        " + "司法管辖变更为 " + prpCmainCovernoteSchema.getJudicalScope() + ", ";
			} else {
				strPtext = "        " + "司法管辖由 " + prpPmainCovernoteSchema.getJudicalScope() + " 变更为 "
						+ prpCmainCovernoteSchema.getJudicalScope() + ", ";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}

		// 保单类型
		if (!prpCmainCovernoteSchema.getPolicySort().equals(prpPmainCovernoteSchema.getPolicySort())) {
			BLPrpDcode blPrpDcode = new BLPrpDcode();

			if (prpPmainCovernoteSchema.getPolicySort().length() == 0) {
				strPtext = "        " + "保单类型变更为 "
						+ blPrpDcode.translateCode("PolicySort", prpCmainCovernoteSchema.getPolicySort(), true) + ", ";
			} else {
				strPtext = "        " + "保单类型由 "
						+ blPrpDcode.translateCode("PolicySort", prpPmainCovernoteSchema.getPolicySort(), true)
						+ " 变更为 "
						+ blPrpDcode.translateCode("PolicySort", prpCmainCovernoteSchema.getPolicySort(), true) + ", ";
			}
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
		}

		BLPrpXPcol blPrpXPcol = new BLPrpXPcol();
		PrpXPcolSchema prpXPcolSchema = null;
		String strColname = "", strColCname = "";
		String strKindNameString = "";
		// Only the "sumquantity" column from the configured list is handled.
		blPrpXPcol.getCol(blPolicy.getBLPrpCmainCovernote().getArr(0).getRiskCode(), "prpcmain");
		for (int j = 0; j < blPrpXPcol.getSize(); j++) {
			prpXPcolSchema = blPrpXPcol.getArr(j);
			strColname = prpXPcolSchema.getColName();
			strColCname = prpXPcolSchema.getColCName();
			// The total quantity is compared as a number, so empty and "0" count as equal. It is
			// printed as stored text.
			if (strColname.equals("sumquantity")) {
				if (Double.parseDouble(ChgData.chgStrZero(prpCmainCovernoteSchema.getSumQuantity())) != Double
						.parseDouble(ChgData.chgStrZero(prpPmainCovernoteSchema.getSumQuantity()))) {
					// 总户数变化
					if (prpPmainCovernoteSchema.getSumQuantity().length() == 0) {
						strKindNameString = "        " + strColCname + "变更为" + prpCmainCovernoteSchema.getSumQuantity()
								+ "，";
					} else {
						strKindNameString = "        " + strColCname + "由" + prpPmainCovernoteSchema.getSumQuantity()
								+ "变更为" + prpCmainCovernoteSchema.getSumQuantity() + "，";
					}
					intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strKindNameString, intLineNo);

				}
			}
		}
		return intLineNo;
	}

	/**
	 * ptextForSumAmountPremium
	 */
	public int ptextForSumAmountPremium(BLPolicyCovernote blPolicy, BLEndorseCovernote blEndorse, int intLineNo)
			throws UserException, Exception {
		BLPrpPtextCovernote blPrpPtextCovernote = new BLPrpPtextCovernote();
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		String strPtext = "";
		String strPdata = "";
		String strCdata = "";
		int i = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpCmainCovernoteSchema prpCmainCovernoteSchema = null;
		PrpPmainCovernoteSchema prpPmainCovernoteSchema = null;

		// The section runs only when the snapshot main list has a row. The current main list is
		// then read at index 0, so it must also have a row.
		if (blEndorse.getBLPrpPmainCovernote().getSize() > 0) {
			prpCmainCovernoteSchema = blPolicy.getBLPrpCmainCovernote().getArr(0);
			prpPmainCovernoteSchema = blEndorse.getBLPrpPmainCovernote().getArr(0);

			// Both headings are written whenever a snapshot row exists, even if neither total
			// differs.
			strPtext = "    <<变更总保额总保费信息>>";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);

			strPtext = "        原预约保单的总保额总保费作如下变更：";
			intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);

			strPtext = "    ";

			// The values are compared after two-decimal formatting, so 100.001 and 100.004 both
			// read "100.00" and produce no line.
			if (!idecimalFormat
					.format(Double.parseDouble(ChgData.chgStrZero(prpPmainCovernoteSchema.getSumAmount())))
					.equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCmainCovernoteSchema
							.getSumAmount()))))) {
				// Each changed total takes four lines: the label, the old value with "元", "变更为：",
				// and the new value with "元". For example, 1000 to 1500 prints "1000.00元" and then
				// "1500.00元".
				strPtext = "        预约保单预收总保额由:";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
				strPtext = spaceIII
						+ idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPmainCovernoteSchema
								.getSumAmount()))) + "元";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
				strPtext = spaceIII + "变更为：";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);

				strPtext = spaceIII
						+ idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCmainCovernoteSchema
								.getSumAmount()))) + "元";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}

			// The total premium is checked in the same way as the total amount, through
			// two-decimal formatted strings. It is reported after the amount.
			if (!idecimalFormat.format(
					Double.parseDouble(ChgData.chgStrZero(prpPmainCovernoteSchema.getSumPremium()))).equals(
					idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCmainCovernoteSchema
							.getSumPremium()))))) {

				strPtext = "        预约保单预收总保费由:";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
				strPtext = spaceIII
						+ idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPmainCovernoteSchema
								.getSumPremium()))) + "元";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
				strPtext = spaceIII + "变更为：";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);

				strPtext = spaceIII
						+ idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCmainCovernoteSchema
								.getSumPremium()))) + "元";
				intLineNo = blPrpPtextCovernote.setEndorseText(blEndorse, strPtext, intLineNo);
			}
		}

		return intLineNo;
	}

	/**
	 * 投保人信息变更生成批文内容
	 */
	public int ptextForAppliInsured(BLPolicyCovernote iPolicy, BLEndorseCovernote iEndorse, int iLineNo)
			throws UserException, Exception {
		String strPtext = "";

		BLPrpPtextCovernote blPrpPtextCovernote = new BLPrpPtextCovernote();
		PrpCcustomerSchema prpCcustomerSchema = new PrpCcustomerSchema();
		PrpPcustomerSchema prpPcustomerSchema = new PrpPcustomerSchema();
		// The applicant is the first customer whose flag is exactly "2", compared without
		// trimming. If a list has no such row, the newly constructed schema from above is compared
		// in its place.
		for (int i = 0; i < iPolicy.getBLPrpCcustomer().getSize(); i++) {
			if (iPolicy.getBLPrpCcustomer().getArr(i).getInsuredFlag().equals("2")) {
				prpCcustomerSchema = iPolicy.getBLPrpCcustomer().getArr(i);
				break;
			}
		}
		for (int i = 0; i < iEndorse.getBLPrpPcustomer().getSize(); i++) {
			if (iEndorse.getBLPrpPcustomer().getArr(i).getInsuredFlag().equals("2")) {
				prpPcustomerSchema = iEndorse.getBLPrpPcustomer().getArr(i);
				break;
			}
		}
		// The heading is written whenever this section runs. The lines that follow appear only for
		// fields that differ.
		strPtext = "    <<变更投保险人信息>>";
		iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		// Two lookup objects are kept, one for old codes and one for new codes. This way both
		// names can be read when the line is built, without a second query.
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDcode dbPrpDcodeNew = new DBPrpDcode();
		// 客户代码
		if (!prpCcustomerSchema.getInsuredCode().equals(prpPcustomerSchema.getInsuredCode())) {
			strPtext = spaceIII + "客户代码由 " + prpPcustomerSchema.getInsuredCode() + "变更为"
					+ prpCcustomerSchema.getInsuredCode();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		// 名称
		if (!prpCcustomerSchema.getInsuredName().equals(prpPcustomerSchema.getInsuredName())) {
			strPtext = spaceIII + "客户名称由 " + prpPcustomerSchema.getInsuredName() + "变更为"
					+ prpCcustomerSchema.getInsuredName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getInsuredType().equals(prpPcustomerSchema.getInsuredType())) { // 客户类型
			dbPrpDcode.getInfo("InsuredType", prpPcustomerSchema.getInsuredType());
			dbPrpDcodeNew.getInfo("InsuredType", prpCcustomerSchema.getInsuredType());
			strPtext = spaceIII + "客户类型由 "

			+ dbPrpDcode.getCodeCName() + "变更为"

			+ dbPrpDcodeNew.getCodeCName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
			// Old type "1" is described as ID card to organisation code, and "2" the reverse. Any
			// other old type repeats the previous text line.
			if (prpPcustomerSchema.getInsuredType().equals("1")) {
				strPtext = spaceIII + "由身份证号变更为组织机构号";
			} else if (prpPcustomerSchema.getInsuredType().equals("2")) {
				strPtext = spaceIII + "由组织机构号变更为身份证号";
			}
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}

		if (!prpCcustomerSchema.getInsuredNature().equals(prpPcustomerSchema.getInsuredNature())) { // 客户性质
			dbPrpDcode.getInfo("InsuredNature", prpPcustomerSchema.getInsuredNature());
			dbPrpDcodeNew.getInfo("InsuredNature", prpCcustomerSchema.getInsuredNature());
			strPtext = spaceIII + "客户性质由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getInsuredIdentity().equals(prpPcustomerSchema.getInsuredIdentity())) { // 与被保险人关系
			dbPrpDcode.getInfo("InsuredIdentity", prpPcustomerSchema.getInsuredIdentity());
			dbPrpDcodeNew.getInfo("InsuredIdentity", prpCcustomerSchema.getInsuredIdentity());
			strPtext = spaceIII + "与被保险人关系由 " + dbPrpDcode.getCodeCName() + "变更为"
					+ dbPrpDcodeNew.getCodeCName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getIdentifyType().equals(prpPcustomerSchema.getIdentifyType())) { // 证件类型
			dbPrpDcode.getInfo("IdentifyType", prpPcustomerSchema.getIdentifyType());
			dbPrpDcodeNew.getInfo("IdentifyType", prpCcustomerSchema.getIdentifyType());
			strPtext = spaceIII + "证件类型由 " + dbPrpDcode.getCodeCName() + "变更为"
					+ dbPrpDcodeNew.getCodeCName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getIdentifyNumber().equals(prpPcustomerSchema.getIdentifyNumber())) { // 证件号码
			strPtext = spaceIII + "证件号码由：" + prpPcustomerSchema.getIdentifyNumber() + "变更为："
					+ prpCcustomerSchema.getIdentifyNumber();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		// The business source is shown through the "BusinessType" code table, both for the old
		// value and for the new value.
		if (!prpCcustomerSchema.getBusinessSource().equals(prpPcustomerSchema.getBusinessSource())) { // 行业类别
			dbPrpDcode.getInfo("BusinessType", prpPcustomerSchema.getBusinessSource());
			dbPrpDcodeNew.getInfo("BusinessType", prpCcustomerSchema.getBusinessSource());
			strPtext = spaceIII + "行业类别由 " + dbPrpDcode.getCodeCName() + "变更为"
					+ dbPrpDcodeNew.getCodeCName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		// Objects.equals treats two null business sorts as equal, so a null here produces no line.
		if (!Objects.equals(prpCcustomerSchema.getBusinessSort(), prpPcustomerSchema.getBusinessSort())) { // 所有制性质
			dbPrpDcode.getInfo("BusinessSort", prpPcustomerSchema.getBusinessSort());
			dbPrpDcodeNew.getInfo("BusinessSort", prpCcustomerSchema.getBusinessSort());
			strPtext = spaceIII + "所有制性质由 " + dbPrpDcode.getCodeCName() + "变更为"
					+ dbPrpDcodeNew.getCodeCName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		// Occupation is looked up in "OccupationCode" with no "ECJ" special case, so an
		// applicant's change always prints as "职业（工种）".
		if (!prpCcustomerSchema.getOccupationCode().equals(prpPcustomerSchema.getOccupationCode())) { // 职业
			dbPrpDcode.getInfo("OccupationCode", prpPcustomerSchema.getOccupationCode());
			dbPrpDcodeNew.getInfo("OccupationCode", prpCcustomerSchema.getOccupationCode());
			strPtext = spaceIII + "职业（工种）由 " + dbPrpDcode.getCodeCName() + "变更为"
					+ dbPrpDcodeNew.getCodeCName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}

		if (!prpCcustomerSchema.getInsuredAddress().equals(prpPcustomerSchema.getInsuredAddress())) { // 客户地址
			strPtext = spaceIII + "客户地址由 " + prpPcustomerSchema.getInsuredAddress() + "变更为"
					+ prpCcustomerSchema.getInsuredAddress();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getMobile().equals(prpPcustomerSchema.getMobile())) { // 移动电话
			strPtext = spaceIII + "手机由 " + prpPcustomerSchema.getMobile() + "变更为"
					+ prpCcustomerSchema.getMobile();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getEmail().equals(prpPcustomerSchema.getEmail())) { // 电子邮件
			strPtext = spaceIII + "E-Mail由 " + prpPcustomerSchema.getEmail() + "变更为"
					+ prpCcustomerSchema.getEmail();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getLinkerName().equals(prpPcustomerSchema.getLinkerName())) { // 联系人
			strPtext = spaceIII + "联系人由 " + prpPcustomerSchema.getLinkerName() + "变更为"
					+ prpCcustomerSchema.getLinkerName();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getPostAddress().equals(prpPcustomerSchema.getPostAddress())) { // 联系地址
			strPtext = spaceIII + "联系人地址由 " + prpPcustomerSchema.getPostAddress() + "变更为"
					+ prpCcustomerSchema.getPostAddress();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getPostCode().equals(prpPcustomerSchema.getPostCode())) { // 联系人邮编
			strPtext = spaceIII + "联系人邮编由 " + prpPcustomerSchema.getPostCode() + "变更为"
					+ prpCcustomerSchema.getPostCode();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getPhoneNumber().equals(prpPcustomerSchema.getPhoneNumber())) { // 联系电话
			strPtext = spaceIII + "联系人电话由 " + prpPcustomerSchema.getPhoneNumber() + "变更为"
					+ prpCcustomerSchema.getPhoneNumber();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getBank().equals(prpPcustomerSchema.getBank())) { // 开户银行
			strPtext = spaceIII + "开户银行由 " + prpPcustomerSchema.getBank() + "变更为"
					+ prpCcustomerSchema.getBank();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCcustomerSchema.getAccount().equals(prpPcustomerSchema.getAccount())) { // 帐号
			strPtext = spaceIII + "帐号由 " + prpPcustomerSchema.getAccount() + "变更为"
					+ prpCcustomerSchema.getAccount();
			iLineNo = blPrpPtextCovernote.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		// The returned number is one past the last applicant line written, or one past the heading
		// when no field differed.
		return iLineNo;
	}
}
