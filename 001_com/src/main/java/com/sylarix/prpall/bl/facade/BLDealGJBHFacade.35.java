package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCarExt;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCarExtSchema;
import com.sylarix.prpall.schema.PrpGJitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {
	
	
	/**
	 * 保存附表PrpGJitemCarExt及PrpGJBHitemCarExt
	 **/
	public void savePrpgjitemCarExt(String policyno,DbPool oDB)
	throws UserException, Exception {
		//车：累计赔付次数、赔款偏离度系数、出险频率费率等级、
		
		BLPrpCitemCarExt oBLPrpCitemCar = new BLPrpCitemCarExt();
		BLPrpCitemCarExt oBLPrpCitemCar2 = new BLPrpCitemCarExt();
		BLPrpPitemCarExt oBLPrpPitemCar = new BLPrpPitemCarExt();
		BLPrpGJitemCarExt oBLPrpGJitemCarExt   = null;
		BLPrpGJBHitemCarExt oBLPrpGJBHitemCarExt   = null;
		PrpGJitemCarExtSchema oPrpGJitemCarExtSchema   = null;
		PrpGJBHitemCarExtSchema oPrpGJBHitemCarExtSchema   = null;
		PrpPheadSchema oPrpPheadSchema = new PrpPheadSchema();//原保单批单
		ArrayList endorsenoList = new ArrayList();
		BLPrpPhead oBLPrpPhead = new BLPrpPhead();//批单 后单 前单查询
		String strEndorseNo = "";//前单号
		PrpCitemCarExtSchema oPrpCitemCarExtSchema = new PrpCitemCarExtSchema();
		PrpPitemCarExtSchema oPrpPitemCarExtSchema = new PrpPitemCarExtSchema();
		PrpPitemCarExtSchema oPrpPitemCarExtSchema2 = new PrpPitemCarExtSchema();
		
		// 单引号转义，防止拼接SQL注入
		String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
		// Endorsement numbers come back in ascending order, so the endorsements are processed
		// oldest number first. DISTINCT keeps each endorsement to one pass even when it has
		// several item rows.
		String condtion = "select distinct(Endorseno) from prppitemCarExt where policyno='"+safePolicyNo+"'"
		+ " order by Endorseno";
		ResultSet resultSet = oDB.query(condtion);
		while(resultSet.next()){
			String endorseno = resultSet.getString("endorseno");
			endorsenoList.add(endorseno);
		}
		resultSet.close();
		
		String strWherePart = "";
		// The policy's current vehicle extension rows are loaded once. backWard then overwrites
		// their first row in place on every later call, so each endorsement sees the result of the
		// calls before it.
		oBLPrpCitemCar.getData(policyno);
		
		for(int i=0;i<endorsenoList.size();i++){
			
			//1.查询出跟本保单号相同的批单列表
			DBPrpPhead oDBPrpPhead = new DBPrpPhead();
			oDBPrpPhead.getInfo((String)endorsenoList.get(i));
			oBLPrpPitemCar.query(" EndorseNo='" + escapeQuote((String)endorsenoList.get(i)) + "'");//本次批单
			
			//2.按批改日期ENDORDATE结合（该批单前一张批单的批单号），查询出前一张批单记录
			strWherePart
			= "PolicyNo='" + safePolicyNo + "'"
			+ " AND EndorDate>=sylarix_to_date('" + escapeQuote(oDBPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
			+ " AND EndorseNo>='" + escapeQuote(oDBPrpPhead.getEndorseNo().trim()) + "'"
			+ " ORDER BY EndorDate DESC,EndorseNo DESC";
			oBLPrpPhead.query(strWherePart);//表PRPPHEAD 按时间排序号码排序查询
			// Each visited endorsement is rolled back onto the policy data through backWard. The
			// loop stops once it reaches the second-to-last row and takes the last row's number.
			// With fewer than two rows it never breaks, and strEndorseNo keeps its earlier value.
			for (int x = 0; x < oBLPrpPhead.getSize(); x++) {
				oPrpPheadSchema = oBLPrpPhead.getArr(x);
				oBLPrpCitemCar2 = backWard(oPrpPheadSchema.getEndorseNo(), oBLPrpCitemCar);
				if (x == oBLPrpPhead.getSize() - 2){
					String remark = oBLPrpPhead.getArr(x+1).getEndorseNo();
					strEndorseNo = remark;//前一次批单号 
					break;
				}
			}
			boolean ishave = false;
			// A new container per endorsement collects its GJ rows, which are saved together after
			// the item loop.
			oBLPrpGJitemCarExt = new BLPrpGJitemCarExt();
			for (int k = 0; k < oBLPrpPitemCar.getSize(); k++) {
				oPrpPitemCarExtSchema = oBLPrpPitemCar.getArr(k);
				// This reads the first rolled-back policy row, so that list must not be empty at
				// this point.
				oPrpCitemCarExtSchema = oBLPrpCitemCar2.getArr(0);
				
				//这里判断保单数据是保存为“U”、“I”、“D”、“B”对应类型的记录
				if (oPrpPitemCarExtSchema.getFlag().length() > 0 && oPrpPitemCarExtSchema.getFlag().substring(0, 1).equals("U")) {
						
						oPrpGJitemCarExtSchema = new PrpGJitemCarExtSchema();
						oPrpGJitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
						oPrpGJitemCarExtSchema.setPolicyNo(oPrpPitemCarExtSchema.getPolicyNo());
						oPrpGJitemCarExtSchema.setRiskCode(oPrpPitemCarExtSchema.getRiskCode());
						oPrpGJitemCarExtSchema.setItemNo(oPrpPitemCarExtSchema.getItemNo());
						
						oPrpGJitemCarExtSchema.setLastDamagedA(oPrpPitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
						oPrpGJitemCarExtSchema.setLastDamagedB(oPrpPitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
						oPrpGJitemCarExtSchema.setThisDamagedA(oPrpPitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
						oPrpGJitemCarExtSchema.setThisDamagedB(oPrpPitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
						oPrpGJitemCarExtSchema.setLastDamagedTimes(oPrpPitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
						oPrpGJitemCarExtSchema.setThisDamagedTimes(oPrpPitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
						oPrpGJitemCarExtSchema.setDamagedFactorGrade(oPrpPitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
						
						oPrpGJitemCarExtSchema.setFlag(oPrpPitemCarExtSchema.getFlag());
						oPrpGJitemCarExtSchema.setCarKindFlag(oPrpPitemCarExtSchema.getCarKindFlag());//0单险 1组合险
						oPrpGJitemCarExtSchema.setImmediateValidFlag(oPrpPitemCarExtSchema.getImmediateValidFlag());//Y N
						oPrpGJitemCarExtSchema.setStartDate(oPrpPitemCarExtSchema.getStartDate());
						oPrpGJitemCarExtSchema.setEndDate(oPrpPitemCarExtSchema.getEndDate());
						oPrpGJitemCarExtSchema.setClaimAdjustValue(oPrpPitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
						oPrpGJitemCarExtSchema.setLoyaltyAdjustValue(oPrpPitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
						
						String strPToCFlag = oPrpPitemCarExtSchema.getFlag();
						// substring(1) keeps the rest of the flag unchanged and swaps in only the
						// leading letter. For example, "U1" stays "U1".
						oPrpGJitemCarExtSchema.setFlag("U" + strPToCFlag.substring(1, strPToCFlag.length()));
						oBLPrpGJitemCarExt.setArr(oPrpGJitemCarExtSchema);
						
							//附表中保存后单原记录 
							oPrpGJBHitemCarExtSchema = new PrpGJBHitemCarExtSchema();
							oPrpGJBHitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
							oPrpGJBHitemCarExtSchema.setPolicyNo(oPrpPitemCarExtSchema.getPolicyNo());
							oPrpGJBHitemCarExtSchema.setRiskCode(oPrpPitemCarExtSchema.getRiskCode());
							oPrpGJBHitemCarExtSchema.setItemNo(oPrpPitemCarExtSchema.getItemNo());
							
							oPrpGJBHitemCarExtSchema.setLastDamagedA(oPrpPitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
							oPrpGJBHitemCarExtSchema.setLastDamagedB(oPrpPitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
							oPrpGJBHitemCarExtSchema.setThisDamagedA(oPrpPitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
							oPrpGJBHitemCarExtSchema.setThisDamagedB(oPrpPitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
							oPrpGJBHitemCarExtSchema.setLastDamagedTimes(oPrpPitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
							oPrpGJBHitemCarExtSchema.setThisDamagedTimes(oPrpPitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
							oPrpGJBHitemCarExtSchema.setDamagedFactorGrade(oPrpPitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
							
							oPrpGJBHitemCarExtSchema.setFlag(oPrpPitemCarExtSchema.getFlag());
							oPrpGJBHitemCarExtSchema.setCarKindFlag(oPrpPitemCarExtSchema.getCarKindFlag());//0单险 1组合险
							oPrpGJBHitemCarExtSchema.setImmediateValidFlag(oPrpPitemCarExtSchema.getImmediateValidFlag());//Y N
							oPrpGJBHitemCarExtSchema.setStartDate(oPrpPitemCarExtSchema.getStartDate());
							oPrpGJBHitemCarExtSchema.setEndDate(oPrpPitemCarExtSchema.getEndDate());
							oPrpGJBHitemCarExtSchema.setClaimAdjustValue(oPrpPitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
							oPrpGJBHitemCarExtSchema.setLoyaltyAdjustValue(oPrpPitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
							
							strPToCFlag = oPrpPitemCarExtSchema.getFlag();
							// The lower-case "u" marks this row as the endorsement's original
							// values, so it can be told apart from the rolled-back row saved next
							// under the same endorsement number.
							oPrpGJBHitemCarExtSchema.setFlag("u" + strPToCFlag.substring(1, strPToCFlag.length()));
							oBLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
							oBLPrpGJBHitemCarExt.setArr(oPrpGJBHitemCarExtSchema);
							oBLPrpGJBHitemCarExt.save(oDB);
							
							//附表中保存回溯后的保单记录
							oPrpGJBHitemCarExtSchema = new PrpGJBHitemCarExtSchema();
							// The endorsement number comes from the endorsement row, but the
							// policy number, risk, item and rating fields come from the
							// rolled-back policy row.
							oPrpGJBHitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
							oPrpGJBHitemCarExtSchema.setPolicyNo(oPrpCitemCarExtSchema.getPolicyNo());
							oPrpGJBHitemCarExtSchema.setRiskCode(oPrpCitemCarExtSchema.getRiskCode());
							oPrpGJBHitemCarExtSchema.setItemNo(oPrpCitemCarExtSchema.getItemNo());
							
							oPrpGJBHitemCarExtSchema.setLastDamagedA(oPrpCitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
							oPrpGJBHitemCarExtSchema.setLastDamagedB(oPrpCitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
							oPrpGJBHitemCarExtSchema.setThisDamagedA(oPrpCitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
							oPrpGJBHitemCarExtSchema.setThisDamagedB(oPrpCitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
							oPrpGJBHitemCarExtSchema.setLastDamagedTimes(oPrpCitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
							oPrpGJBHitemCarExtSchema.setThisDamagedTimes(oPrpCitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
							oPrpGJBHitemCarExtSchema.setDamagedFactorGrade(oPrpCitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
							
							oPrpGJBHitemCarExtSchema.setFlag(oPrpCitemCarExtSchema.getFlag());
							oPrpGJBHitemCarExtSchema.setCarKindFlag(oPrpCitemCarExtSchema.getCarKindFlag());//0单险 1组合险
							oPrpGJBHitemCarExtSchema.setImmediateValidFlag(oPrpCitemCarExtSchema.getImmediateValidFlag());//Y N
							oPrpGJBHitemCarExtSchema.setStartDate(oPrpCitemCarExtSchema.getStartDate());
							oPrpGJBHitemCarExtSchema.setEndDate(oPrpCitemCarExtSchema.getEndDate());
							oPrpGJBHitemCarExtSchema.setClaimAdjustValue(oPrpCitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
							oPrpGJBHitemCarExtSchema.setLoyaltyAdjustValue(oPrpCitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
							
							// The flag is built from the endorsement row's flag, not from the
							// policy row's flag that was set just above.
							strPToCFlag = oPrpPitemCarExtSchema.getFlag();
							oPrpGJBHitemCarExtSchema.setFlag("U" + strPToCFlag.substring(1, strPToCFlag.length()));
							oBLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
							oBLPrpGJBHitemCarExt.setArr(oPrpGJBHitemCarExtSchema);
							oBLPrpGJBHitemCarExt.save(oDB);
				}
				// Insert, delete and the B type write a single GJBH row that copies the
				// endorsement row, with the same leading letter as the GJ row.
				if (oPrpPitemCarExtSchema.getFlag().length() > 0 && oPrpPitemCarExtSchema.getFlag().substring(0, 1).equals("I")) {
						
						oPrpGJitemCarExtSchema = new PrpGJitemCarExtSchema();
						oPrpGJitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
						oPrpGJitemCarExtSchema.setPolicyNo(oPrpPitemCarExtSchema.getPolicyNo());
						oPrpGJitemCarExtSchema.setRiskCode(oPrpPitemCarExtSchema.getRiskCode());
						oPrpGJitemCarExtSchema.setItemNo(oPrpPitemCarExtSchema.getItemNo());
						
						oPrpGJitemCarExtSchema.setLastDamagedA(oPrpPitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
						oPrpGJitemCarExtSchema.setLastDamagedB(oPrpPitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
						oPrpGJitemCarExtSchema.setThisDamagedA(oPrpPitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
						oPrpGJitemCarExtSchema.setThisDamagedB(oPrpPitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
						oPrpGJitemCarExtSchema.setLastDamagedTimes(oPrpPitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
						oPrpGJitemCarExtSchema.setThisDamagedTimes(oPrpPitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
						oPrpGJitemCarExtSchema.setDamagedFactorGrade(oPrpPitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
						
						oPrpGJitemCarExtSchema.setFlag(oPrpPitemCarExtSchema.getFlag());
						oPrpGJitemCarExtSchema.setCarKindFlag(oPrpPitemCarExtSchema.getCarKindFlag());//0单险 1组合险
						oPrpGJitemCarExtSchema.setImmediateValidFlag(oPrpPitemCarExtSchema.getImmediateValidFlag());//Y N
						oPrpGJitemCarExtSchema.setStartDate(oPrpPitemCarExtSchema.getStartDate());
						oPrpGJitemCarExtSchema.setEndDate(oPrpPitemCarExtSchema.getEndDate());
						oPrpGJitemCarExtSchema.setClaimAdjustValue(oPrpPitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
						oPrpGJitemCarExtSchema.setLoyaltyAdjustValue(oPrpPitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
						
						String strPToCFlag = oPrpPitemCarExtSchema.getFlag();
						oPrpGJitemCarExtSchema.setFlag("I" + strPToCFlag.substring(1, strPToCFlag.length()));
						oBLPrpGJitemCarExt.setArr(oPrpGJitemCarExtSchema);
						//附表中保存后单原记录 
						oPrpGJBHitemCarExtSchema = new PrpGJBHitemCarExtSchema();
						oPrpGJBHitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
						oPrpGJBHitemCarExtSchema.setPolicyNo(oPrpPitemCarExtSchema.getPolicyNo());
						oPrpGJBHitemCarExtSchema.setRiskCode(oPrpPitemCarExtSchema.getRiskCode());
						oPrpGJBHitemCarExtSchema.setItemNo(oPrpPitemCarExtSchema.getItemNo());
						
						oPrpGJBHitemCarExtSchema.setLastDamagedA(oPrpPitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
						oPrpGJBHitemCarExtSchema.setLastDamagedB(oPrpPitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
						oPrpGJBHitemCarExtSchema.setThisDamagedA(oPrpPitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
						oPrpGJBHitemCarExtSchema.setThisDamagedB(oPrpPitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
						oPrpGJBHitemCarExtSchema.setLastDamagedTimes(oPrpPitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
						oPrpGJBHitemCarExtSchema.setThisDamagedTimes(oPrpPitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
						oPrpGJBHitemCarExtSchema.setDamagedFactorGrade(oPrpPitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
						
						oPrpGJBHitemCarExtSchema.setFlag(oPrpPitemCarExtSchema.getFlag());
						oPrpGJBHitemCarExtSchema.setCarKindFlag(oPrpPitemCarExtSchema.getCarKindFlag());//0单险 1组合险
						oPrpGJBHitemCarExtSchema.setImmediateValidFlag(oPrpPitemCarExtSchema.getImmediateValidFlag());//Y N
						oPrpGJBHitemCarExtSchema.setStartDate(oPrpPitemCarExtSchema.getStartDate());
						oPrpGJBHitemCarExtSchema.setEndDate(oPrpPitemCarExtSchema.getEndDate());
						oPrpGJBHitemCarExtSchema.setClaimAdjustValue(oPrpPitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
						oPrpGJBHitemCarExtSchema.setLoyaltyAdjustValue(oPrpPitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
						strPToCFlag = oPrpPitemCarExtSchema.getFlag();
						oPrpGJBHitemCarExtSchema.setFlag("I" + strPToCFlag.substring(1, strPToCFlag.length()));
						oBLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
						oBLPrpGJBHitemCarExt.setArr(oPrpGJBHitemCarExtSchema);
						oBLPrpGJBHitemCarExt.save(oDB);
				}
				if (oPrpPitemCarExtSchema.getFlag().length() > 0 && oPrpPitemCarExtSchema.getFlag().substring(0, 1).equals("D")) {
					
					oPrpGJitemCarExtSchema
					= new PrpGJitemCarExtSchema();
					oPrpGJitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
					oPrpGJitemCarExtSchema.setPolicyNo(oPrpPitemCarExtSchema.getPolicyNo());
					oPrpGJitemCarExtSchema.setRiskCode(oPrpPitemCarExtSchema.getRiskCode());
					oPrpGJitemCarExtSchema.setItemNo(oPrpPitemCarExtSchema.getItemNo());
					
					oPrpGJitemCarExtSchema.setLastDamagedA(oPrpPitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
					oPrpGJitemCarExtSchema.setLastDamagedB(oPrpPitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
					oPrpGJitemCarExtSchema.setThisDamagedA(oPrpPitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
					oPrpGJitemCarExtSchema.setThisDamagedB(oPrpPitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
					oPrpGJitemCarExtSchema.setLastDamagedTimes(oPrpPitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
					oPrpGJitemCarExtSchema.setThisDamagedTimes(oPrpPitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
					oPrpGJitemCarExtSchema.setDamagedFactorGrade(oPrpPitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
					
					oPrpGJitemCarExtSchema.setFlag(oPrpPitemCarExtSchema.getFlag());
					oPrpGJitemCarExtSchema.setCarKindFlag(oPrpPitemCarExtSchema.getCarKindFlag());//0单险 1组合险
					oPrpGJitemCarExtSchema.setImmediateValidFlag(oPrpPitemCarExtSchema.getImmediateValidFlag());//Y N
					oPrpGJitemCarExtSchema.setStartDate(oPrpPitemCarExtSchema.getStartDate());
					oPrpGJitemCarExtSchema.setEndDate(oPrpPitemCarExtSchema.getEndDate());
					oPrpGJitemCarExtSchema.setClaimAdjustValue(oPrpPitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
					oPrpGJitemCarExtSchema.setLoyaltyAdjustValue(oPrpPitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
					
					String strPToCFlag = oPrpPitemCarExtSchema.getFlag();
					oPrpGJitemCarExtSchema.setFlag("D" + strPToCFlag.substring(1, strPToCFlag.length()));
					oBLPrpGJitemCarExt.setArr(oPrpGJitemCarExtSchema);
					
					//附表中保存后单原记录
					oPrpGJBHitemCarExtSchema = new PrpGJBHitemCarExtSchema();
					oPrpGJBHitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
					oPrpGJBHitemCarExtSchema.setPolicyNo(oPrpPitemCarExtSchema.getPolicyNo());
					oPrpGJBHitemCarExtSchema.setRiskCode(oPrpPitemCarExtSchema.getRiskCode());
					oPrpGJBHitemCarExtSchema.setItemNo(oPrpPitemCarExtSchema.getItemNo());
					
					oPrpGJBHitemCarExtSchema.setLastDamagedA(oPrpPitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
					oPrpGJBHitemCarExtSchema.setLastDamagedB(oPrpPitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
					oPrpGJBHitemCarExtSchema.setThisDamagedA(oPrpPitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
					oPrpGJBHitemCarExtSchema.setThisDamagedB(oPrpPitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
					oPrpGJBHitemCarExtSchema.setLastDamagedTimes(oPrpPitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
					oPrpGJBHitemCarExtSchema.setThisDamagedTimes(oPrpPitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
					oPrpGJBHitemCarExtSchema.setDamagedFactorGrade(oPrpPitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
					
					oPrpGJBHitemCarExtSchema.setFlag(oPrpPitemCarExtSchema.getFlag());
					oPrpGJBHitemCarExtSchema.setCarKindFlag(oPrpPitemCarExtSchema.getCarKindFlag());//0单险 1组合险
					oPrpGJBHitemCarExtSchema.setImmediateValidFlag(oPrpPitemCarExtSchema.getImmediateValidFlag());//Y N
					oPrpGJBHitemCarExtSchema.setStartDate(oPrpPitemCarExtSchema.getStartDate());
					oPrpGJBHitemCarExtSchema.setEndDate(oPrpPitemCarExtSchema.getEndDate());
					oPrpGJBHitemCarExtSchema.setClaimAdjustValue(oPrpPitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
					oPrpGJBHitemCarExtSchema.setLoyaltyAdjustValue(oPrpPitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
					
					strPToCFlag = oPrpPitemCarExtSchema.getFlag();
					oPrpGJBHitemCarExtSchema.setFlag("D" + strPToCFlag.substring(1, strPToCFlag.length()));
					oBLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
					oBLPrpGJBHitemCarExt.setArr(oPrpGJBHitemCarExtSchema);
					oBLPrpGJBHitemCarExt.save(oDB);
					
				}
				if (oPrpPitemCarExtSchema.getFlag().length() > 0 && oPrpPitemCarExtSchema.getFlag().substring(0, 1).equals("B")) {
					
					oPrpGJitemCarExtSchema
					= new PrpGJitemCarExtSchema();
					oPrpGJitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
					oPrpGJitemCarExtSchema.setPolicyNo(oPrpPitemCarExtSchema.getPolicyNo());
					oPrpGJitemCarExtSchema.setRiskCode(oPrpPitemCarExtSchema.getRiskCode());
					oPrpGJitemCarExtSchema.setItemNo(oPrpPitemCarExtSchema.getItemNo());
					
					oPrpGJitemCarExtSchema.setLastDamagedA(oPrpPitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
					oPrpGJitemCarExtSchema.setLastDamagedB(oPrpPitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
					oPrpGJitemCarExtSchema.setThisDamagedA(oPrpPitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
					oPrpGJitemCarExtSchema.setThisDamagedB(oPrpPitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
					oPrpGJitemCarExtSchema.setLastDamagedTimes(oPrpPitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
					oPrpGJitemCarExtSchema.setThisDamagedTimes(oPrpPitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
					oPrpGJitemCarExtSchema.setDamagedFactorGrade(oPrpPitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
					
					oPrpGJitemCarExtSchema.setFlag(oPrpPitemCarExtSchema.getFlag());
					oPrpGJitemCarExtSchema.setCarKindFlag(oPrpPitemCarExtSchema.getCarKindFlag());//0单险 1组合险
					oPrpGJitemCarExtSchema.setImmediateValidFlag(oPrpPitemCarExtSchema.getImmediateValidFlag());//Y N
					oPrpGJitemCarExtSchema.setStartDate(oPrpPitemCarExtSchema.getStartDate());
					oPrpGJitemCarExtSchema.setEndDate(oPrpPitemCarExtSchema.getEndDate());
					oPrpGJitemCarExtSchema.setClaimAdjustValue(oPrpPitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
					oPrpGJitemCarExtSchema.setLoyaltyAdjustValue(oPrpPitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
					
					String strPToCFlag = oPrpPitemCarExtSchema.getFlag();
					oPrpGJitemCarExtSchema.setFlag("B" + strPToCFlag.substring(1, strPToCFlag.length()));
					oBLPrpGJitemCarExt.setArr(oPrpGJitemCarExtSchema);
					
					//附表中保存后单原记录
					oPrpGJBHitemCarExtSchema = new PrpGJBHitemCarExtSchema();
					oPrpGJBHitemCarExtSchema.setEndorseNo(oPrpPitemCarExtSchema.getEndorseNo());
					oPrpGJBHitemCarExtSchema.setPolicyNo(oPrpPitemCarExtSchema.getPolicyNo());
					oPrpGJBHitemCarExtSchema.setRiskCode(oPrpPitemCarExtSchema.getRiskCode());
					oPrpGJBHitemCarExtSchema.setItemNo(oPrpPitemCarExtSchema.getItemNo());
					
					oPrpGJBHitemCarExtSchema.setLastDamagedA(oPrpPitemCarExtSchema.getLastDamagedA());//上一年度赔款偏离度系数
					oPrpGJBHitemCarExtSchema.setLastDamagedB(oPrpPitemCarExtSchema.getLastDamagedB());//上上一年度赔款偏离度系数
					oPrpGJBHitemCarExtSchema.setThisDamagedA(oPrpPitemCarExtSchema.getThisDamagedA());//上一年度出险频次费率等级
					oPrpGJBHitemCarExtSchema.setThisDamagedB(oPrpPitemCarExtSchema.getThisDamagedB());//上上一年度出险频次费率等级
					oPrpGJBHitemCarExtSchema.setLastDamagedTimes(oPrpPitemCarExtSchema.getLastDamagedTimes());//上一年度赔付次数
					oPrpGJBHitemCarExtSchema.setThisDamagedTimes(oPrpPitemCarExtSchema.getThisDamagedTimes());//上上一年度赔付次数
					oPrpGJBHitemCarExtSchema.setDamagedFactorGrade(oPrpPitemCarExtSchema.getDamagedFactorGrade());//赔款偏离度等级
					
					oPrpGJBHitemCarExtSchema.setFlag(oPrpPitemCarExtSchema.getFlag());
					oPrpGJBHitemCarExtSchema.setCarKindFlag(oPrpPitemCarExtSchema.getCarKindFlag());//0单险 1组合险
					oPrpGJBHitemCarExtSchema.setImmediateValidFlag(oPrpPitemCarExtSchema.getImmediateValidFlag());//Y N
					oPrpGJBHitemCarExtSchema.setStartDate(oPrpPitemCarExtSchema.getStartDate());
					oPrpGJBHitemCarExtSchema.setEndDate(oPrpPitemCarExtSchema.getEndDate());
					oPrpGJBHitemCarExtSchema.setClaimAdjustValue(oPrpPitemCarExtSchema.getClaimAdjustValue());//赔款调整系数
					oPrpGJBHitemCarExtSchema.setLoyaltyAdjustValue(oPrpPitemCarExtSchema.getLoyaltyAdjustValue());//忠诚度调整系数
					
					strPToCFlag = oPrpPitemCarExtSchema.getFlag();
					oPrpGJBHitemCarExtSchema.setFlag("B" + strPToCFlag.substring(1, strPToCFlag.length()));
					oBLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
					oBLPrpGJBHitemCarExt.setArr(oPrpGJBHitemCarExtSchema);
					oBLPrpGJBHitemCarExt.save(oDB);
					
				}
			}
			// This runs once per endorsement, even when no item row matched any branch.
			oBLPrpGJitemCarExt.save(oDB);
		}
		
		
	}
	
	/**
	 * Doubles single quotes so the value stays inside a quoted SQL literal. A null value returns
	 * null.
	 */
	private static String escapeQuote(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
    /**
	 * 用批单的车辆信息替换保单车辆信息中的第一条记录
	 */
    
    public BLPrpCitemCar backWard(String iEndorseNo, BLPrpCitemCar blCar) throws Exception{
    	
    	PrpPitemCarSchema sPrpPitemCar = new PrpPitemCarSchema();
    	PrpCitemCarSchema sPrpCitemCar = new PrpCitemCarSchema();
    	BLPrpPitemCar blPitemCar = new BLPrpPitemCar();
    	blPitemCar.getData(iEndorseNo);
    	if (blPitemCar.getSize()>0) {
    		
    		sPrpPitemCar = blPitemCar.getArr(0);
    		// PEvaluateC turns the endorsement vehicle row into a policy vehicle row before it
    		// replaces the old first row.
    		sPrpCitemCar = blCar.PEvaluateC(sPrpPitemCar);
    		blCar.remove(0);
    		blCar.setArr(sPrpCitemCar);
    	}
    	return blCar;
    }
}
