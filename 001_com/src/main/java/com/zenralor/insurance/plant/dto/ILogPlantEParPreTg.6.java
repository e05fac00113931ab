package com.zenralor.insurance.plant.dto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainTg;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ILogPlantEParPreTg {

        /**
         * Shared by both fee methods, which round the handling charge through this pattern and
         * parse it back. It keeps two decimals, so 1234.5 * 3 / 100 = 37.035 formats to "37.04" or
         * "37.03" under the format's rounding mode. Zero formats as ".00", which still parses to
         * 0.0.
         */
        private DecimalFormat df = new DecimalFormat("###.00");
	public List<SpecialConventionDTO> dealESpecialConventionTg(String strRiskCode,String strBusinessNo,String flag) throws Exception{
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		com.sylarix.utiall.blsvr.BLPrpDclause blPrpDclause = new com.sylarix.utiall.blsvr.BLPrpDclause();
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		if("before".equals(flag)){
			
			DBPrpCengageTg blPrpCengage = new DBPrpCengageTg();
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
							+ String.valueOf(strBusinessNo).replace("'", "''") + "' AND CLAUSECODE "
							+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			Vector<PrpCengageSchema> vector = blPrpCengage.findByConditions(" select * from PrpCengageTg where  "+strPrpEngageCon);
			
			// The first row's serial number seeds the grouping, so the first row never closes a
			// group. Rows arrive ordered by SERIALNO then LINENO, and the grouping depends on that
			// order: every run of equal serial numbers becomes one DTO. With no rows the loop
			// never runs and an empty list is returned.
			strSerialno = (vector.size() > 0)?vector.get(0).getSerialNo():"1";
			int j = 1;
			for(int i=0; i<vector.size(); i++){
				// A change of serial number closes the group just finished. Its clause code is
				// taken from row i-1, the last row of that group. Because the first row seeds
				// strSerialno, i is at least 1 here, so i-1 is never negative.
				if(vector.get(i).getSerialNo().equals(strSerialno) == false) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = vector.get(i).getSerialNo();
					prpCengageSchema = vector.get(i-1);
					// This numeric value is overwritten two lines later by the clause code, so
					// only the clause code reaches the DTO. The counter j still advances per
					// group.
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					// When the clause lookup finds nothing, strClauseName keeps the name from the
					// previous group, or "" for the first group, rather than being cleared.
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					// The reset must come after the DTO takes the text and before row i is
					// appended on the next line. Otherwise row i's text would land in the group it
					// opens, or the old group's text would carry over.
					strText = "";
					j++;
				}
				// Text lines are concatenated with no separator, in LINENO order within the serial
				// number.
				strText += vector.get(i).getClauses();			
				// The last row closes the final group here, since no later row exists to trigger
				// the change branch. With a single row, this is the only DTO produced.
				if(i==vector.size()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					prpCengageSchema = vector.get(i);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);				
					specialConventionDto.setSpecialTermContent(strText);	
					listSpecialConvention.add(specialConventionDto);
				}
			}
			return listSpecialConvention;

		}else if("end".equals(flag)){
			
			// Same grouping as the "before" branch, but it reads the PrpCPengageTg table and
			// PrpCPengageSchema rows. Both branches filter on POLICYNO with the same business
			// number.
			DBPrpCPengageTg blPrpCPengage = new DBPrpCPengageTg();
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
							+ String.valueOf(strBusinessNo).replace("'", "''") + "' AND CLAUSECODE "
							+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			Vector<PrpCPengageSchema> vector = blPrpCPengage.findByConditions(" select * from PrpCPengageTg where  "+strPrpEngageCon);
			
			strSerialno = (vector.size() > 0)?vector.get(0).getSerialNo():"1";
			int j = 1;
			for(int i=0; i<vector.size(); i++){
				if(vector.get(i).getSerialNo().equals(strSerialno) == false) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = vector.get(i).getSerialNo();
					prpCPengageSchema = vector.get(i-1);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					strText = "";
					j++;
				}
				strText += vector.get(i).getClauses();			
				if(i==vector.size()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = vector.get(i);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);				
					specialConventionDto.setSpecialTermContent(strText);	
					listSpecialConvention.add(specialConventionDto);
				}
			}
			return listSpecialConvention;
		}
		// Reached only when flag is neither "before" nor "end". The caller then gets an empty
		// list.
		return listSpecialConvention;
	}
	
	
	
	/**
	 * Same grouping and naming rules as dealESpecialConventionTg. The rows come through the
	 * BLPrpCengage/BLPrpCPengage query objects using a where-condition, instead of a full select
	 * on the Tg tables.
	 */
	public List<SpecialConventionDTO> dealESpecialConvention(String strRiskCode,String strBusinessNo,String flag) throws Exception{
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		if("before".equals(flag)){
			
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
							+ String.valueOf(strBusinessNo).replace("'", "''") + "' AND CLAUSECODE "
							+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			// The condition ends in ORDER BY SERIALNO, LINENO, and the grouping below relies on
			// that order.
			blPrpCengage.query(strPrpEngageCon);
			strSerialno = (blPrpCengage.getSize() > 0)?blPrpCengage.getArr(0).getSerialNo():"1";
			int j = 1;
			for(int i=0; i<blPrpCengage.getSize(); i++){
				if(blPrpCengage.getArr(i).getSerialNo().equals(strSerialno) == false) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// The last row of the group just closed supplies the clause code. i is at
					// least 1 here, because row 0 seeds strSerialno.
					prpCengageSchema = blPrpCengage.getArr(i-1);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					// Cleared before row i's text is appended, so each DTO holds only its own
					// serial number's lines.
					strText = "";
					j++;
				}
				strText += blPrpCengage.getArr(i).getClauses();			
				// Emits the final group, since no later serial change will close it.
				if(i==blPrpCengage.getSize()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					prpCengageSchema = blPrpCengage.getArr(i);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);				
					specialConventionDto.setSpecialTermContent(strText);	
					listSpecialConvention.add(specialConventionDto);
				}
			}
			return listSpecialConvention;

		}else if("end".equals(flag)){
			
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
							+ String.valueOf(strBusinessNo).replace("'", "''") + "' AND CLAUSECODE "
							+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCPengage.query(strPrpEngageCon);
			strSerialno = (blPrpCPengage.getSize() > 0)?blPrpCPengage.getArr(0).getSerialNo():"1";
			int j = 1;
			for(int i=0; i<blPrpCPengage.getSize(); i++){
				if(blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno) == false) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					prpCPengageSchema = blPrpCPengage.getArr(i-1);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					strText = "";
					j++;
				}
				strText += blPrpCPengage.getArr(i).getClauses();			
				if(i==blPrpCPengage.getSize()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);				
					specialConventionDto.setSpecialTermContent(strText);	
					listSpecialConvention.add(specialConventionDto);
				}
			}
			return listSpecialConvention;
		}
		// Any flag other than "before" or "end" yields an empty list.
		return listSpecialConvention;
	}
	
	/** 
	 * 费用计算
	 * @param strBussinessNo		投保单号|保单号
	 * @param strRiskCode		险种代码
	 * @param flag				投保or正式的标识 before：投保；end：正式
	 */
	public OutlayDTO dealEOutlayTg(String strBussinessNo,String strRiskCode,String flag) throws Exception{
		OutlayDTO outlayDto = new OutlayDTO();
		ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
		// Both values stay 0.0 when the fields are null or empty, so the handling charge is then
		// 0.0.
		double douFee  = 0.0;
		double douRate = 0.0;
		if("before".equals(flag)){
			DBPrpCmainTg dbPrpCmain = new DBPrpCmainTg();
			dbPrpCmain.getInfo(strBussinessNo);
			
			// DisRate is read as a percentage. Non-numeric text throws NumberFormatException out
			// of this method.
			if(!(dbPrpCmain.getDisRate()==null)&&!"".equals(dbPrpCmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			
			if(!(dbPrpCmain.getSumPremium()==null) &&!"".equals(dbPrpCmain.getSumPremium())){
				// Example: SumPremium "2000" with DisRate "5" gives 2000 * 5 / 100 = 100.0. The
				// premium is read after the rate, so a missing rate yields a 0 fee.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())*douRate/100;
			}
			// Rounds to two decimals through the text form. This relies on df producing '.' as the
			// decimal separator. Under a locale using ',' the parse back would fail.
			douFee   = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			
			// AttributeARatio is set only when the rate is present; otherwise the DTO keeps its
			// own default.
			if(!(dbPrpCmain.getBasePerformanceRate()==null)&&!"".equals(dbPrpCmain.getBasePerformanceRate())){
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()));
			}
			// Handled for both flags; a flag other than "before" or "end" returns an OutlayDTO
			// with no field set.
			outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpCmain.getHandlerCode()));
			
		}else if("end".equals(flag)){
			// The "end" branch reads the PrpCPmainTg record but applies the same fee rule as
			// "before".
			DBPrpCPmainTg dbPrpCPmain = new DBPrpCPmainTg();
			dbPrpCPmain.getInfo(strBussinessNo);
			
			if(!(dbPrpCPmain.getDisRate()==null)&&!"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if(!(dbPrpCPmain.getSumPremium()==null)&&!"".equals(dbPrpCPmain.getSumPremium())){
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())*douRate/100;
			}
			
			douFee   = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			if(!(dbPrpCPmain.getBasePerformanceRate()==null)&&!"".equals(dbPrpCPmain.getBasePerformanceRate())){
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()));
			}
			outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
		}
		return outlayDto;
	}

	
	/** 
	 * 费用计算
	 * @param strBussinessNo		投保单号|保单号
	 * @param strRiskCode		险种代码
	 * @param flag				投保or正式的标识 before：投保；end：正式
	 */
	public OutlayDTO dealEOutlay(String strBussinessNo,String strRiskCode,String flag) throws Exception{
		OutlayDTO outlayDto = new OutlayDTO();
		ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
		double douFee  = 0.0;
		double douRate = 0.0;
		if("before".equals(flag)){
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			dbPrpCmain.getInfo(strBussinessNo);
			
			if(!(dbPrpCmain.getDisRate()==null)&&!"".equals(dbPrpCmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			
			if(!(dbPrpCmain.getSumPremium()==null) &&!"".equals(dbPrpCmain.getSumPremium())){
				// Fee = premium * rate / 100, e.g. 1500 * 4 / 100 = 60.0. It stays 0 when the
				// premium is missing.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())*douRate/100;
			}
			// Two-decimal rounding through DecimalFormat. Parsing back depends on '.' being the
			// decimal separator of the default locale.
			douFee   = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			
			if(!(dbPrpCmain.getBasePerformanceRate()==null)&&!"".equals(dbPrpCmain.getBasePerformanceRate())){
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()));
			}
			outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpCmain.getHandlerCode()));
			
		}else if("end".equals(flag)){
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			dbPrpCPmain.getInfo(strBussinessNo);
			
			if(!(dbPrpCPmain.getDisRate()==null)&&!"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if(!(dbPrpCPmain.getSumPremium()==null)&&!"".equals(dbPrpCPmain.getSumPremium())){
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())*douRate/100;
			}
			
			douFee   = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			if(!(dbPrpCPmain.getBasePerformanceRate()==null)&&!"".equals(dbPrpCPmain.getBasePerformanceRate())){
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()));
			}
			outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
		}
		return outlayDto;
	}
	

}
