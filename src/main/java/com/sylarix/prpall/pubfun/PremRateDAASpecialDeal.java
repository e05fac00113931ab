/*
 * Decides, for one vehicle, one rate factor and one coverage kind, whether a premium rate factor
 * gets special handling, with one method per risk variant plus one for loss-ratio factors. The
 * class has no fields, so the methods share no state and may be called in any order. Each method
 * reads the vehicle's car kind code, the factor's column or code, and either the coverage kind
 * code or the separate KindCodeinbp string. SpecialDeal0501 alone also rewrites the vehicle's seat
 * count, car kind code and use nature code as it runs, so its later checks, and any caller holding
 * the same object, see the rewritten values. The checks call equals or trim directly on getter
 * results, so a null code raises NullPointerException.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;

/**
 * 车险保费算法的特殊处理类
 *
 */
public class PremRateDAASpecialDeal {

	/**
	 * 保费算法的特殊逻辑
	 * 
	 * @param carSave
	 *            车辆
	 * @param item
	 *            纯风险保费参数
	 * @param kind
	 *            险别
	 * @return 是否按特殊逻辑处理该因子
	 */
	public boolean SpecialDeal0501(PremPrpItemCarSchema carSave, PrpDrateFactorSchema item, PremPrpItemKindSchema kind) {

		// Each matching rule returns true at once, so the order of the blocks decides which rule
		// wins and whether the in-place rewrites further down run at all.
		boolean result_ = false;

		// For example, car kind "H3" with factor column "SeatCount" returns true here, before any
		// other rule is tried.
		if (carSave.getCarKindCode().equals("H0") || carSave.getCarKindCode().equals("H2") || carSave.getCarKindCode().equals("H3")
				|| carSave.getCarKindCode().equals("H4") || carSave.getCarKindCode().equals("H5") || carSave.getCarKindCode().equals("H6")) {
			if (item.getFactorColumn().equals("SeatCount")) {
				result_ = true;
				return result_;
			}
		}
		 if (carSave.getCarKindCode().equals("A0")) {
			 if (item.getFactorColumn().equals("TonCount")) {
					result_ = true;
					return result_;
				}
	     }
		// Any car kind outside the listed J and M codes is special for factor codes "011" and
		// "014". The listed codes fall through to the narrower code checks near the end of the
		// method.
		if (!(carSave.getCarKindCode().equals("J0") || carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2")
				|| carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("M1") || carSave.getCarKindCode().equals("M2")
				|| carSave.getCarKindCode().equals("M3") || carSave.getCarKindCode().equals("M4") || carSave.getCarKindCode().equals("M9"))) {
			if (item.getFactorCode().equals("011") || item.getFactorCode().equals("014")) {
				result_ = true;
				return result_;
			}
		}
		// The same excluded set of car kinds (A0, the H codes and TT) guards this block and the
		// next two. Each block pairs a coverage kind with the factor columns it treats specially,
		// and kind "A" also covers "Amount".
		if (!(carSave.getCarKindCode().equals("A0") || carSave.getCarKindCode().equals("H0") || carSave.getCarKindCode().equals("H2")
				|| carSave.getCarKindCode().equals("H3") || carSave.getCarKindCode().equals("H4") || carSave.getCarKindCode().equals("H5")
				|| carSave.getCarKindCode().equals("H6") || carSave.getCarKindCode().equals("TT"))) {
			if (kind.getKindCode().equals("A")) {
				if (item.getFactorColumn().equals("Amount") || item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("TonCount")) {
					result_ = true;
					return result_;
				}
			}
		}
		if (!(carSave.getCarKindCode().equals("A0") || carSave.getCarKindCode().equals("H0") || carSave.getCarKindCode().equals("H2")
				|| carSave.getCarKindCode().equals("H3") || carSave.getCarKindCode().equals("H4") || carSave.getCarKindCode().equals("H5")
				|| carSave.getCarKindCode().equals("H6") || carSave.getCarKindCode().equals("TT"))) {
			if (kind.getKindCode().equals("B") || kind.getKindCode().equals("B1")) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("TonCount")) {
					result_ = true;
					return result_;
				}
			}
		}
		if (!(carSave.getCarKindCode().equals("A0") || carSave.getCarKindCode().equals("H0") || carSave.getCarKindCode().equals("H2")
				|| carSave.getCarKindCode().equals("H3") || carSave.getCarKindCode().equals("H4") || carSave.getCarKindCode().equals("H5")
				|| carSave.getCarKindCode().equals("H6") || carSave.getCarKindCode().equals("TT"))) {
			if (kind.getKindCode().equals("G")) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("TonCount")) {
					result_ = true;
					return result_;
				}
			}
		}
		// TT is excluded from the three blocks above and gets SeatCount and TonCount here for
		// every coverage kind.
		if (carSave.getCarKindCode().equals("TT")) {
			if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("TonCount")) {
				result_ = true;
				return result_;
			}
		}

		// This point is reached only when no rule above returned. From here on the method edits
		// carSave in place before running the remaining checks.
		if (kind.getKindCode().equals("F")) {
			if (item.getFactorColumn().equals("SeatCount")) {
				// The three bands are checked in order on the updated value: 5 becomes 7, 17
				// becomes 21 and 40 becomes 21, while 10 or 25 stay unchanged. The new values 7
				// and 21 never fall into a later band.
				if (carSave.getSeatCount() < 6)
					carSave.setSeatCount(7);
				if (carSave.getSeatCount() >= 16 && carSave.getSeatCount() < 20)
					carSave.setSeatCount(21);
				if (carSave.getSeatCount() >= 36)
					carSave.setSeatCount(21);
			}
		}

		// For kinds F and L, any car kind outside A0, the H codes and TT is replaced: T8 and T9
		// become "A0" and every other code becomes "H0". The later rules read the new code, so an
		// "M0" car under kind "F" no longer matches the M-code check below.
		if (kind.getKindCode().equals("F") || kind.getKindCode().equals("L")) {
			if (!(carSave.getCarKindCode().equals("A0") || carSave.getCarKindCode().equals("H0") || carSave.getCarKindCode().equals("H2")
					|| carSave.getCarKindCode().equals("H3") || carSave.getCarKindCode().equals("H4") || carSave.getCarKindCode().equals("H5")
					|| carSave.getCarKindCode().equals("H6") || carSave.getCarKindCode().equals("TT"))) {
				if ((carSave.getCarKindCode().equals("T8") || carSave.getCarKindCode().equals("T9"))) {
					carSave.setCarKindCode("A0");
				} else {
					carSave.setCarKindCode("H0");
				}
			}
		}
		// Use nature codes 88 to 92 collapse to "87" for every call that gets this far, regardless
		// of kind or factor.
		if (carSave.getUseNatureCode().equals("88") || carSave.getUseNatureCode().equals("89") || carSave.getUseNatureCode().equals("90")
				|| carSave.getUseNatureCode().equals("91") || carSave.getUseNatureCode().equals("92")) {
			carSave.setUseNatureCode("87");
		}
		// The M codes were excluded from the "011" rule above, so they reach this point and get it
		// here, together with the CountryNature column.
		if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("M1") || carSave.getCarKindCode().equals("M2")
				|| carSave.getCarKindCode().equals("M3") || carSave.getCarKindCode().equals("M4") || carSave.getCarKindCode().equals("M9")) {
			if ((item.getFactorColumn().equals("CountryNature") || item.getFactorCode().equals("011"))) {
				result_ = true;
				return result_;
			}
		}
		// J0 was likewise excluded earlier and gets only factor code "014" here. After a kind F or
		// L rewrite its code is "H0", and this check no longer matches.
		if (carSave.getCarKindCode().equals("J0") && item.getFactorCode().equals("014")) {
			{
				result_ = true;
				return result_;
			}
		}
		// For kinds D3 and D4, car kinds outside the M codes treat the CarKindCode and Amount
		// columns specially.
		if (kind.getKindCode().equals("D3") || kind.getKindCode().equals("D4")) {
			if (!(carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("M1") || carSave.getCarKindCode().equals("M2")
					|| carSave.getCarKindCode().equals("M3") || carSave.getCarKindCode().equals("M4") || carSave.getCarKindCode().equals("M9"))) {

				if (item.getFactorColumn().equals("CarKindCode") || item.getFactorColumn().equals("Amount")) {
					result_ = true;
					return result_;
				}
			}
		}
		// 摩托车座位数、吨位同时适用
		if (kind.getKindCode().equals("G") && carSave.getCarKindCode().equals("M0")) {
			if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("TonCount")) {
				result_ = true;
				return result_;
			}
		}
		// False means no rule matched, though the vehicle may still have been rewritten above.
		return result_;
	}

	/**
	 * 保费算法的特殊逻辑
	 * @param carSave 车辆
	 * @param item    纯风险保费参数
	 * @param kind    险别
	 * @return 是否按特殊逻辑处理该因子
	 */
	public boolean SpecialDeal0505(PremPrpItemCarSchema carSave, PrpDrateFactorSchema item, PremPrpItemKindSchema kind,
			String riskcode, String KindCodeinbp) {
		// Unlike SpecialDeal0501, no branch returns early or resets the flag. The result is true
		// when any block below matches, and the vehicle is never modified.
		boolean result_ = false;

		if (carSave.getCarKindCode().equals("A0")) {
			if (item.getFactorColumn().equals("TonCount") || item.getFactorColumn().equals("ExhaustScale")) {
				result_ = true;
			}
		}
		if (carSave.getCarKindCode().equals("H0") || carSave.getCarKindCode().equals("H2") || carSave.getCarKindCode().equals("H3")
				|| carSave.getCarKindCode().equals("H4") || carSave.getCarKindCode().equals("H5") || carSave.getCarKindCode().equals("H6")
				|| carSave.getCarKindCode().equals("G0")) {
			
			if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("ExhaustScale")) {
				result_ = true;
			}
		}
		// KindCodeinbp is trimmed before comparison, so "Q " counts as "Q", and a null value
		// throws here on every call. Under "Q" the listed codes drop TonCount: car kind "H1" with
		// column "TonCount" is special only when KindCodeinbp is not "Q".
		if (KindCodeinbp.trim().equals("Q")) {
			if (carSave.getCarKindCode().equals("H1") || carSave.getCarKindCode().equals("TⅠ") || carSave.getCarKindCode().equals("TⅡ")
					|| carSave.getCarKindCode().equals("TⅢ") || carSave.getCarKindCode().equals("TⅣ")) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("ExhaustScale")) {
					result_ = true;
				}
			}
		} else {
			if (carSave.getCarKindCode().equals("H1") || carSave.getCarKindCode().equals("TⅠ") || carSave.getCarKindCode().equals("TⅡ")
					|| carSave.getCarKindCode().equals("TⅢ") || carSave.getCarKindCode().equals("TⅣ")) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("ExhaustScale") || item.getFactorColumn().equals("TonCount")) {
					result_ = true;
				}
			}
		}
		// M0, J1 and J2 follow the same split: SeatCount and UseYears always apply, and TonCount
		// applies only outside "Q".
		if (KindCodeinbp.trim().equals("Q")) {
			if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2")) {
				if (item.getFactorColumn().equals("SeatCount") ||  item.getFactorColumn().equals("UseYears") ) {
					result_ = true;
				}
			}
		}
		else{
			if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2")) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("TonCount") || item.getFactorColumn().equals("UseYears")
						 ) {
					result_ = true;
				}
			}
		}
		// M2 follows the same split but keeps ExhaustScale in both branches.
		if (KindCodeinbp.trim().equals("Q")) {
			if (carSave.getCarKindCode().equals("M2") ) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("UseYears") || item.getFactorColumn().equals("ExhaustScale")) {
					result_ = true;
				}
			}
		}
		else{
			if (carSave.getCarKindCode().equals("M2") ) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("UseYears") || item.getFactorColumn().equals("TonCount")
						|| item.getFactorColumn().equals("ExhaustScale")) {
					result_ = true;
				}
			}
		}
		// 摩托车类型
		if (carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2")) {
			if (item.getFactorCode().equals("014") ) {
				result_ = true;
			}
		}
		// 摩托车型
		if (carSave.getCarKindCode().equals("M0") ) {
			if (item.getFactorCode().equals("011") ) {
				result_ = true;
			}
		}
		// For this group, the CarKindCode column is special only under "Q". Both the column name
		// and KindCodeinbp are trimmed before comparison.
		if (carSave.getCarKindCode().equals("G0") || carSave.getCarKindCode().equals("TⅠ")  || carSave.getCarKindCode().equals("TⅡ") || carSave.getCarKindCode().equals("TⅢ")
				|| carSave.getCarKindCode().equals("TⅣ") || carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2") || carSave.getCarKindCode().equals("M0")
				|| carSave.getCarKindCode().equals("M2") || carSave.getCarKindCode().equals("H1")) {
			if (KindCodeinbp.trim().equals("Q")) {
				if (item.getFactorColumn().trim().equals("CarKindCode") ) {
					result_ = true;
				}
			}
		}
		// 货车吨位特殊处理
		if (carSave.getCarKindCode().equals("G0") ) {
			// G0 already gets SeatCount and ExhaustScale above, and TonCount is added only when
			// KindCodeinbp trims to "G".
			if (item.getFactorColumn().equals("TonCount")&&KindCodeinbp.trim().equals("G")) {
					result_ = true;
				}
		}

		// True if at least one block matched. For example, car kind "M2" with column "TonCount"
		// and KindCodeinbp "Q" matches no block and returns false.
		return result_;
	}

	/**
	 * 保费算法的特殊逻辑(商业险)
	 * @param carSave 车辆
	 * @param item    纯风险保费参数
	 * @param kind    险别
	 * @return 是否按特殊逻辑处理该因子
	 */
	public boolean SpecialDeal0506(PremPrpItemCarSchema carSave, PrpDrateFactorSchema item, PremPrpItemKindSchema kind,
			String riskcode, String KindCodeinbp) {
		// This uses the same accumulate-only pattern as SpecialDeal0505 but without the "Q" split.
		// TonCount therefore applies to H1, the listed T codes and G1 to G4 for any KindCodeinbp.
		boolean result_ = false;

		if (carSave.getCarKindCode().equals("A0")) {
			if (item.getFactorColumn().equals("TonCount") || item.getFactorColumn().equals("ExhaustScale")) {
				result_ = true;
			}
		}
		if (carSave.getCarKindCode().equals("H0") || carSave.getCarKindCode().equals("H2") || carSave.getCarKindCode().equals("H3")
				|| carSave.getCarKindCode().equals("H4") || carSave.getCarKindCode().equals("H5") || carSave.getCarKindCode().equals("H6")
				|| carSave.getCarKindCode().equals("G0")) {
			
			if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("ExhaustScale")) {
				result_ = true;
			}
		}
		
			if (carSave.getCarKindCode().equals("H1") || carSave.getCarKindCode().equals("TⅠ") || carSave.getCarKindCode().equals("TⅡ")
					|| carSave.getCarKindCode().equals("TⅢ") || carSave.getCarKindCode().equals("TⅣ") ||  carSave.getCarKindCode().equals("G2")
					|| carSave.getCarKindCode().equals("G1") || carSave.getCarKindCode().equals("G3")
					|| carSave.getCarKindCode().equals("G4") ) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("ExhaustScale") || item.getFactorColumn().equals("TonCount")) {
					result_ = true;
				}
			}
		
		
			// M1 joins this seat and tonnage rule but not the UseYears rule below.
			if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("M1")|| carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2") || carSave.getCarKindCode().equals("M2")) {
			if (item.getFactorColumn().equals("SeatCount") ||  item.getFactorColumn().equals("TonCount") ) {
				result_ = true;
			}
		}
			
			if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2") || carSave.getCarKindCode().equals("M2") ) {
				 // The && evaluates KindCodeinbp.trim() only after a listed car kind and the
				 // "UseYears" column have matched. A null KindCodeinbp therefore fails only for
				 // those factors.
				 if (item.getFactorColumn().equals("UseYears") && KindCodeinbp.trim().equals("A")) {
					result_ = true;
				}
			}
			
		// 摩托车类型
		if (carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2")) {
			if (item.getFactorCode().equals("014") ) {
				result_ = true;
			}
		}
		// 摩托车型
		if (carSave.getCarKindCode().equals("M0") ) {
			if (item.getFactorCode().equals("011") ) {
				result_ = true;
			}
		}
		
		// For example, car kind "M1" with column "UseYears" and factor code "011" returns false,
		// because M1 is not in the UseYears list and the "011" rule covers only M0.
		return result_;
	}

	
	/**
	 * 保费算法的特殊逻辑(商业险总保费)
	 * @param carSave 车辆
	 * @param item    纯风险保费参数
	 * @param kind    险别
	 * @return 是否按特殊逻辑处理该因子
	 */
	public boolean SpecialDeal0580(PremPrpItemCarSchema carSave, PrpDrateFactorSchema item, PremPrpItemKindSchema kind,
			String riskcode, String KindCodeinbp) {
		// This uses the same accumulate pattern, extended with J0, J3 and M1. KindCodeinbp is
		// never read, so the result depends only on the car kind and the factor.
		boolean result_ = false;

		if (carSave.getCarKindCode().equals("A0")) {
			if (item.getFactorColumn().equals("TonCount") || item.getFactorColumn().equals("ExhaustScale")) {
				result_ = true;
			}
		}
		if (carSave.getCarKindCode().equals("H0") || carSave.getCarKindCode().equals("H2") || carSave.getCarKindCode().equals("H3")
				|| carSave.getCarKindCode().equals("H4") || carSave.getCarKindCode().equals("H5") || carSave.getCarKindCode().equals("H6")
				|| carSave.getCarKindCode().equals("G0")) {
			
			if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("ExhaustScale")) {
				result_ = true;
			}
		}
		
			if (carSave.getCarKindCode().equals("H1") || carSave.getCarKindCode().equals("TⅠ") || carSave.getCarKindCode().equals("TⅡ")
					|| carSave.getCarKindCode().equals("TⅢ") || carSave.getCarKindCode().equals("TⅣ") ||  carSave.getCarKindCode().equals("G2")
					|| carSave.getCarKindCode().equals("G1") || carSave.getCarKindCode().equals("G3")
					|| carSave.getCarKindCode().equals("G4") ) {
				if (item.getFactorColumn().equals("SeatCount") || item.getFactorColumn().equals("ExhaustScale") || item.getFactorColumn().equals("TonCount")) {
					result_ = true;
				}
			}
		
		if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("M1")|| carSave.getCarKindCode().equals("J0") || carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2") || carSave.getCarKindCode().equals("J3") || carSave.getCarKindCode().equals("M2")) {
			if (item.getFactorColumn().equals("SeatCount") ||  item.getFactorColumn().equals("TonCount") ) {
				result_ = true;
			}
		}
		
		// UseYears applies to every listed code, with no condition on the coverage kind or
		// KindCodeinbp.
		if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("J0") || carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2") || carSave.getCarKindCode().equals("J3") || carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("M1") || carSave.getCarKindCode().equals("M2")  ) {
			 if (item.getFactorColumn().equals("UseYears")) {
				result_ = true;
			}
		}
		
		if (carSave.getCarKindCode().equals("J0") || carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2") || carSave.getCarKindCode().equals("J3") ) {
			// Factor codes are matched separately from columns: J codes take "015" and "012", M
			// codes take only "012", and both groups take "004" below.
			if (item.getFactorCode().equals("015") || item.getFactorCode().equals("012")) {
				result_ = true;
			}
		}
		
		if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("M1") || carSave.getCarKindCode().equals("M2") ) {
			if (item.getFactorCode().equals("012")) {
				result_ = true;
			}
		}
		
		if (carSave.getCarKindCode().equals("M0") || carSave.getCarKindCode().equals("M1") || carSave.getCarKindCode().equals("M2") || carSave.getCarKindCode().equals("J0")|| carSave.getCarKindCode().equals("J1") || carSave.getCarKindCode().equals("J2") || carSave.getCarKindCode().equals("J3") ) {
			if (item.getFactorCode().equals("004")) {
				result_ = true;
			}
		}
		return result_;
	}
	
	
/**
* 保费算法的特殊逻辑(商业险保费--赔率)
* @param carSave 车辆
* @param item    商业险保费参数--赔率
* @param kind    险别
* @return 该因子是否适用
*/
public boolean SpecialProFitDeal0506(PremPrpItemCarSchema carSave,PrpDrateFactorSchema item,PremPrpItemKindSchema kind,String risk_code,String KindCodeinbp) {
	// The result defaults to true, so only the four listed car kinds can make a factor
	// inapplicable.
	boolean result_ = true;

	String tCarKindCode = carSave.getCarKindCode();
	String FactorCode = item.getFactorCode();
	
	// Unlike the other methods, this one trims the car kind and factor code before comparing. Car
	// kind "M0 " with factor code "C10" gives false, with "C09" it gives true, and car kind "A0"
	// gives true for any code.
	if (  tCarKindCode.trim().equals("J1")||tCarKindCode.trim().equals("J2")||tCarKindCode.trim().equals("M0")||tCarKindCode.trim().equals("M2") )
	{
		if ( !FactorCode.trim().equals("C09") )
		{
			result_ = false;
		}
	}
	
	return result_;
}


}
