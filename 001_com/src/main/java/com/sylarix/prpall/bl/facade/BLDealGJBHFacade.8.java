package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKindAgri;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpGJitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Action subclass that rebuilds the per-endorsement kind trail for one policy, writing trail rows
 * (GJ) and cache rows (GJBH) for agricultural item kinds.
 */
public class BLDealGJBHFacade extends Action {

	/**
	 * For each endorsement of the policy, from the earliest endorsement number, it rebuilds the
	 * policy kinds as they stood at that endorsement. It then writes one trail row per kind, using
	 * the endorsement row for updated, inserted or deleted kinds and the rolled-back policy row
	 * for unchanged ones. A policy with no endorsement rows writes nothing.
	 */
	public void savePrpgjitemkindagri(String policyNo, DbPool dbPool)
			throws UserException, Exception {
		//保单当前险别
		BLPrpCitemKindAgri blPrpCitemKindAgri =new BLPrpCitemKindAgri();
		//回退后的保单险别
		BLPrpCitemKindAgri blPrpCitemKindAgri_M = new BLPrpCitemKindAgri();
		
		//批单险别表
		BLPrpPitemKindAgri blPrpPitemKindAgri =new BLPrpPitemKindAgri();
		//轨迹险别
		BLPrpGJitemKindAgri blPrpGJitemKindAgri =null;
		//缓存险别
		BLPrpGJBHitemKindAgri blPrpGJBHitemKindAgri = null;
		//轨迹险别子表
		PrpGJitemKindAgriSchema prpGJitemKindAgriSchema =null;
		//缓存表子项
		PrpGJBHitemKindAgriSchema prpGJBHitemKindAgriSchema =null;
		//批单主信息
		PrpPheadSchema prpPheadSchema =new PrpPheadSchema();
		//保单下所有批单号
		ArrayList alEndorseNo = new ArrayList();
		//查询结果中最早一笔批单号
		String sEndorseNo = "";
		//保单险别子项
		PrpCitemKindAgriSchema prpCitemKindAgriSchema =new PrpCitemKindAgriSchema();
		//批单险别子项
		PrpPitemKindAgriSchema prpPitemKindAgriSchema =new PrpPitemKindAgriSchema();
		//批单险别子项（比较用）
		PrpPitemKindAgriSchema prpPitemKindTemp =new PrpPitemKindAgriSchema();
		
		int iCurr = 0;
		
		boolean bIsHave = false;
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		//单引号转义后再拼入SQL
		String strPolicyNoSql = String.valueOf(policyNo).replace("'", "''");
		//查出该保单在批单险别表中的所有批单号
		String strSql = "select distinct(Endorseno) from prppitemkindagri where policyno='" + strPolicyNoSql+"' order by Endorseno";
		// Ascending order by endorsement number sets the order in which endorsements are processed
		// below.
		ResultSet rsEndorNo=dbPool.query(strSql);

		//放入Arraylist中
		Object tempEndorseno;
		// Each distinct endorsement number appears once in the list.
		while(rsEndorNo.next()){
			tempEndorseno = rsEndorNo.getString("endorseno");
			alEndorseNo.add(tempEndorseno);
		}
		rsEndorNo.close();
		
		String strWherePart = "";
		//取保单当前险别
		blPrpCitemKindAgri.getData(policyNo);

		for (int i = 0; i < alEndorseNo.size(); i++) {
			DBPrpPhead dbPrpPhead= new DBPrpPhead();
			// Supplies EndorDate and EndorseNo for the range query below. Both are trimmed there,
			// so a null date or number would throw.
			dbPrpPhead.getInfo((String)alEndorseNo.get(i));
			
			//for循环中的第i笔批单的险别
			strWherePart = " EndorseNo='" + (String)alEndorseNo.get(i) + "'";
			// The kinds of endorsement i, walked by the m loop below.
			blPrpPitemKindAgri.query(strWherePart);

			//拼SQL语句
            String temStrWhere=  "PolicyNo='" + strPolicyNoSql + "'"
                                 +" AND EndorDate>=sylarix_to_date('"+dbPrpPhead.getEndorDate().trim()+"','yyyy-mm-dd')"
                                 +" AND EndorseNo>='"+dbPrpPhead.getEndorseNo().trim()+"'"
                                 +" ORDER BY EndorDate DESC,EndorseNo DESC";
            // Selects this endorsement and every later one of the policy, newest first, so rolling
            // back in that order goes from the current state back toward endorsement i.
            strWherePart = temStrWhere;
		    blPrpPhead.query(strWherePart);
		    
			for (int j = 0; j < blPrpPhead.getSize(); j++) {
				prpPheadSchema = blPrpPhead.getArr(j);
				
				//按批单回退保单险别
				blPrpCitemKindAgri_M= backWard(prpPheadSchema.getEndorseNo(), blPrpCitemKindAgri);
				
				//到倒数第二笔时记下最后一笔批单号并结束
				if(j==blPrpPhead.getSize()-2){
					sEndorseNo = blPrpPhead.getArr(j + 1).getEndorseNo();
					break;
				}
			}
			
			//本批单的每笔险别
			bIsHave = false;
			
			// A new trail set for each endorsement, so search() above only sees rows from the
			// current endorsement. It is written once by the save at the end of this endorsement.
			blPrpGJitemKindAgri =new BLPrpGJitemKindAgri();
			for (int m = 0; m < blPrpPitemKindAgri.getSize(); m++) {
				//当前批单险别
				prpPitemKindAgriSchema = blPrpPitemKindAgri.getArr(m);

				for (int j = 0; j < blPrpCitemKindAgri_M.getSize(); j++) {
					// Reset for each policy kind before the scan below sets it again.
					bIsHave = false;
					prpCitemKindAgriSchema = blPrpCitemKindAgri_M.getArr(j);
					
					// bIsHave becomes true as soon as any kind in this endorsement differs from
					// kind m by ItemKindNo, KindCode or Times. It stays false only when every kind
					// matches, for example when the endorsement holds one kind. prpPitemKindTemp
					// is left on the first differing kind, or on the last kind, and the
					// unchanged-kind branch below reads it.
					for (int nindex = 0; nindex < blPrpPitemKindAgri.getSize(); nindex++) {
						prpPitemKindTemp = blPrpPitemKindAgri.getArr(nindex);
						if (prpPitemKindTemp.getItemKindNo().equals(prpPitemKindAgriSchema.getItemKindNo())
								&& prpPitemKindTemp.getKindCode().equals(prpPitemKindAgriSchema.getKindCode())
								&& prpPitemKindTemp.getTimes().equals(prpPitemKindAgriSchema.getTimes())) {
							continue;
						}else{
							bIsHave = true;
							break;
						}
					}

					//批单中修改过的险别
					if(prpCitemKindAgriSchema.getItemKindNo().equals(prpPitemKindAgriSchema.getItemKindNo())
							&& prpCitemKindAgriSchema.getKindCode().equals(prpPitemKindAgriSchema.getKindCode())
							&& prpCitemKindAgriSchema.getTimes().equals(prpPitemKindAgriSchema.getTimes())
							&& prpPitemKindAgriSchema.getFlag().length()>0
							&& prpPitemKindAgriSchema.getFlag().substring(0, 1).equals("U")) {

						//变化的险别
						prpGJitemKindAgriSchema = new PrpGJitemKindAgriSchema();
						prpGJitemKindAgriSchema.setEndorseNo(prpPitemKindAgriSchema.getEndorseNo());
						prpGJitemKindAgriSchema.setDepreciationRate(prpPitemKindAgriSchema.getDepreciationRate());
						prpGJitemKindAgriSchema.setDiscountType(prpPitemKindAgriSchema.getDiscountType());
						prpGJitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriSchema.getGrossQuantity());
						prpGJitemKindAgriSchema.setItemKindNo(prpPitemKindAgriSchema.getItemKindNo());
						prpGJitemKindAgriSchema.setKindCode(prpPitemKindAgriSchema.getKindCode());
						prpGJitemKindAgriSchema.setPolicyNo(prpPitemKindAgriSchema.getPolicyNo());
						prpGJitemKindAgriSchema.setProportion(prpPitemKindAgriSchema.getProportion());
						prpGJitemKindAgriSchema.setRemark(prpPitemKindAgriSchema.getRemark());
						prpGJitemKindAgriSchema.setRiskCode(prpPitemKindAgriSchema.getRiskCode());
						prpGJitemKindAgriSchema.setUnitAmount(prpPitemKindAgriSchema.getUnitAmount());
						prpGJitemKindAgriSchema.setUnitCost(prpPitemKindAgriSchema.getUnitCost());
						prpGJitemKindAgriSchema.setUnitOutput(prpPitemKindAgriSchema.getUnitOutput());			
						prpGJitemKindAgriSchema.setTimes(prpPitemKindAgriSchema.getTimes());
						// The trail row copies dates only when they are not null. The cache rows
						// below copy them without this check.
						if(prpPitemKindAgriSchema.getStartDate()!=null){
							prpGJitemKindAgriSchema.setStartDate(prpPitemKindAgriSchema.getStartDate());
						}
						if(prpPitemKindAgriSchema.getEndDate()!=null){
							prpGJitemKindAgriSchema.setEndDate(prpPitemKindAgriSchema.getEndDate());
						}
						prpGJitemKindAgriSchema.setInsureArea(prpPitemKindAgriSchema.getInsureArea());
						prpGJitemKindAgriSchema.setTimesAmount(prpPitemKindAgriSchema.getTimesAmount());
						prpGJitemKindAgriSchema.setDistributingRate(prpPitemKindAgriSchema.getDistributingRate());

						//UPDATE
						String strPToCFlag = prpPitemKindAgriSchema.getFlag();
						// substring(1) keeps everything after the first flag character and swaps
						// it for U. The length>0 test above keeps substring from throwing on an
						// empty flag, and a one-character flag gives just "U".
						prpGJitemKindAgriSchema.setFlag("U"+strPToCFlag.substring(1, strPToCFlag.length()));
						blPrpGJitemKindAgri.setArr(prpGJitemKindAgriSchema);
						
						//更新缓存用
						prpGJBHitemKindAgriSchema = new PrpGJBHitemKindAgriSchema();
						prpGJBHitemKindAgriSchema.setEndorseNo(prpPitemKindAgriSchema.getEndorseNo());
						prpGJBHitemKindAgriSchema.setDepreciationRate(prpPitemKindAgriSchema.getDepreciationRate());
						prpGJBHitemKindAgriSchema.setDiscountType(prpPitemKindAgriSchema.getDiscountType());
						prpGJBHitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriSchema.getGrossQuantity());
						prpGJBHitemKindAgriSchema.setItemKindNo(prpPitemKindAgriSchema.getItemKindNo());
						prpGJBHitemKindAgriSchema.setKindCode(prpPitemKindAgriSchema.getKindCode());
						prpGJBHitemKindAgriSchema.setPolicyNo(prpPitemKindAgriSchema.getPolicyNo());
						prpGJBHitemKindAgriSchema.setProportion(prpPitemKindAgriSchema.getProportion());
						prpGJBHitemKindAgriSchema.setRemark(prpPitemKindAgriSchema.getRemark());
						prpGJBHitemKindAgriSchema.setRiskCode(prpPitemKindAgriSchema.getRiskCode());
						prpGJBHitemKindAgriSchema.setUnitAmount(prpPitemKindAgriSchema.getUnitAmount());
						prpGJBHitemKindAgriSchema.setUnitCost(prpPitemKindAgriSchema.getUnitCost());
						prpGJBHitemKindAgriSchema.setUnitOutput(prpPitemKindAgriSchema.getUnitOutput());								
						prpGJBHitemKindAgriSchema.setTimes(prpPitemKindAgriSchema.getTimes());
						prpGJBHitemKindAgriSchema.setStartDate(prpPitemKindAgriSchema.getStartDate());
						prpGJBHitemKindAgriSchema.setEndDate(prpPitemKindAgriSchema.getEndDate());
						prpGJBHitemKindAgriSchema.setInsureArea(prpPitemKindAgriSchema.getInsureArea());
						prpGJBHitemKindAgriSchema.setTimesAmount(prpPitemKindAgriSchema.getTimesAmount());
						prpGJBHitemKindAgriSchema.setDistributingRate(prpPitemKindAgriSchema.getDistributingRate());						

						//UPDATE
						strPToCFlag = prpPitemKindAgriSchema.getFlag();
						// Each updated kind writes two cache rows, this lowercase "u" row first
						// and then an uppercase "U" row with the same values. The case of the
						// first character is all that tells the two apart.
						prpGJBHitemKindAgriSchema.setFlag("u"+strPToCFlag.substring(1, strPToCFlag.length()));

						//保存到缓存中
						blPrpGJBHitemKindAgri = new BLPrpGJBHitemKindAgri();
						blPrpGJBHitemKindAgri.setArr(prpGJBHitemKindAgriSchema);
						// Cache rows are saved at once, one row per save, while trail rows wait
						// for the save at the end of the endorsement. If that later save fails,
						// the cache rows already written remain.
						blPrpGJBHitemKindAgri.save(dbPool);

						//保存原始数据	
						prpGJBHitemKindAgriSchema = new PrpGJBHitemKindAgriSchema();
						prpGJBHitemKindAgriSchema.setEndorseNo(prpPitemKindAgriSchema.getEndorseNo());
						prpGJBHitemKindAgriSchema.setDepreciationRate(prpPitemKindAgriSchema.getDepreciationRate());
						prpGJBHitemKindAgriSchema.setDiscountType(prpPitemKindAgriSchema.getDiscountType());
						prpGJBHitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriSchema.getGrossQuantity());
						prpGJBHitemKindAgriSchema.setItemKindNo(prpPitemKindAgriSchema.getItemKindNo());
						prpGJBHitemKindAgriSchema.setKindCode(prpPitemKindAgriSchema.getKindCode());
						prpGJBHitemKindAgriSchema.setPolicyNo(prpPitemKindAgriSchema.getPolicyNo());
						prpGJBHitemKindAgriSchema.setProportion(prpPitemKindAgriSchema.getProportion());
						prpGJBHitemKindAgriSchema.setRemark(prpPitemKindAgriSchema.getRemark());
						prpGJBHitemKindAgriSchema.setRiskCode(prpPitemKindAgriSchema.getRiskCode());
						prpGJBHitemKindAgriSchema.setUnitAmount(prpPitemKindAgriSchema.getUnitAmount());
						prpGJBHitemKindAgriSchema.setUnitCost(prpPitemKindAgriSchema.getUnitCost());
						prpGJBHitemKindAgriSchema.setUnitOutput(prpPitemKindAgriSchema.getUnitOutput());								
						prpGJBHitemKindAgriSchema.setTimes(prpPitemKindAgriSchema.getTimes());
						prpGJBHitemKindAgriSchema.setStartDate(prpPitemKindAgriSchema.getStartDate());
						prpGJBHitemKindAgriSchema.setEndDate(prpPitemKindAgriSchema.getEndDate());
						prpGJBHitemKindAgriSchema.setInsureArea(prpPitemKindAgriSchema.getInsureArea());
						prpGJBHitemKindAgriSchema.setTimesAmount(prpPitemKindAgriSchema.getTimesAmount());
						prpGJBHitemKindAgriSchema.setDistributingRate(prpPitemKindAgriSchema.getDistributingRate());							
						//UPDATE
						strPToCFlag = prpPitemKindAgriSchema.getFlag();
						prpGJBHitemKindAgriSchema.setFlag("U"+strPToCFlag.substring(1, strPToCFlag.length()));
						
						//保存到缓存中
						blPrpGJBHitemKindAgri = new BLPrpGJBHitemKindAgri();
						blPrpGJBHitemKindAgri.setArr(prpGJBHitemKindAgriSchema);
						blPrpGJBHitemKindAgri.save(dbPool);
					} else if (blPrpGJitemKindAgri.search(prpCitemKindAgriSchema.getItemKindNo(),prpCitemKindAgriSchema.getKindCode(),prpCitemKindAgriSchema.getTimes())==-1
							&& (!prpPitemKindTemp.getItemKindNo().equals(prpCitemKindAgriSchema.getItemKindNo())
							|| !prpPitemKindTemp.getKindCode().equals(prpCitemKindAgriSchema.getKindCode())
							|| !prpPitemKindTemp.getTimes().equals(prpCitemKindAgriSchema.getTimes()))
							&& !bIsHave		) {
						//未变化的保单险别也记入轨迹
						prpGJitemKindAgriSchema = new PrpGJitemKindAgriSchema();
						// The endorsement number comes from the endorsement kind, while every
						// other field and the flag come from the rolled-back policy kind, kept as
						// is.
						prpGJitemKindAgriSchema.setEndorseNo(prpPitemKindAgriSchema.getEndorseNo());
						prpGJitemKindAgriSchema.setDepreciationRate(prpCitemKindAgriSchema.getDepreciationRate());
						prpGJitemKindAgriSchema.setDiscountType(prpCitemKindAgriSchema.getDiscountType());
						prpGJitemKindAgriSchema.setGrossQuantity(prpCitemKindAgriSchema.getGrossQuantity());
						prpGJitemKindAgriSchema.setItemKindNo(prpCitemKindAgriSchema.getItemKindNo());
						prpGJitemKindAgriSchema.setKindCode(prpCitemKindAgriSchema.getKindCode());
						prpGJitemKindAgriSchema.setPolicyNo(prpCitemKindAgriSchema.getPolicyNo());
						prpGJitemKindAgriSchema.setProportion(prpCitemKindAgriSchema.getProportion());
						prpGJitemKindAgriSchema.setRemark(prpCitemKindAgriSchema.getRemark());
						prpGJitemKindAgriSchema.setRiskCode(prpCitemKindAgriSchema.getRiskCode());
						prpGJitemKindAgriSchema.setUnitAmount(prpCitemKindAgriSchema.getUnitAmount());
						prpGJitemKindAgriSchema.setUnitCost(prpCitemKindAgriSchema.getUnitCost());
						prpGJitemKindAgriSchema.setUnitOutput(prpCitemKindAgriSchema.getUnitOutput());							
						prpGJitemKindAgriSchema.setTimes(prpCitemKindAgriSchema.getTimes());
						prpGJitemKindAgriSchema.setStartDate(prpCitemKindAgriSchema.getStartDate());
						prpGJitemKindAgriSchema.setEndDate(prpCitemKindAgriSchema.getEndDate());
						prpGJitemKindAgriSchema.setInsureArea(prpCitemKindAgriSchema.getInsureArea());
						prpGJitemKindAgriSchema.setTimesAmount(prpCitemKindAgriSchema.getTimesAmount());
						prpGJitemKindAgriSchema.setDistributingRate(prpCitemKindAgriSchema.getDistributingRate());							
						//ADD
						String strPToCFlag = prpCitemKindAgriSchema.getFlag();
						prpGJitemKindAgriSchema.setFlag(strPToCFlag);
						blPrpGJitemKindAgri.setArr(prpGJitemKindAgriSchema);
					}
				}
				
				//新增的险别
				if(prpPitemKindAgriSchema.getFlag().length()>0 
						&& prpPitemKindAgriSchema.getFlag().substring(0, 1).equals("I")){
							prpGJitemKindAgriSchema = new PrpGJitemKindAgriSchema();
							prpGJitemKindAgriSchema.setEndorseNo(prpPitemKindAgriSchema.getEndorseNo());
							prpGJitemKindAgriSchema.setDepreciationRate(prpPitemKindAgriSchema.getDepreciationRate());
	prpGJitemKindAgriSchema.setDiscountType(prpPitemKindAgriSchema.getDiscountType());
							prpGJitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriSchema.getGrossQuantity());
							prpGJitemKindAgriSchema.setItemKindNo(prpPitemKindAgriSchema.getItemKindNo());
							prpGJitemKindAgriSchema.setKindCode(prpPitemKindAgriSchema.getKindCode());
							prpGJitemKindAgriSchema.setPolicyNo(prpPitemKindAgriSchema.getPolicyNo());
							prpGJitemKindAgriSchema.setProportion(prpPitemKindAgriSchema.getProportion());
							prpGJitemKindAgriSchema.setRemark(prpPitemKindAgriSchema.getRemark());
							prpGJitemKindAgriSchema.setRiskCode(prpPitemKindAgriSchema.getRiskCode());
		    				prpGJitemKindAgriSchema.setUnitAmount(prpPitemKindAgriSchema.getUnitAmount());
		    				prpGJitemKindAgriSchema.setUnitCost(prpPitemKindAgriSchema.getUnitCost());
		    				prpGJitemKindAgriSchema.setUnitOutput(prpPitemKindAgriSchema.getUnitOutput());
		    													
		    				prpGJitemKindAgriSchema.setTimes(prpPitemKindAgriSchema.getTimes());
		    				prpGJitemKindAgriSchema.setStartDate(prpPitemKindAgriSchema.getStartDate());
		    				prpGJitemKindAgriSchema.setEndDate(prpPitemKindAgriSchema.getEndDate());
		    				prpGJitemKindAgriSchema.setInsureArea(prpPitemKindAgriSchema.getInsureArea());
		    				prpGJitemKindAgriSchema.setTimesAmount(prpPitemKindAgriSchema.getTimesAmount());
		    				prpGJitemKindAgriSchema.setDistributingRate(prpPitemKindAgriSchema.getDistributingRate());							
		
							//ADD
							String strPToCFlag = prpPitemKindAgriSchema.getFlag();
							// Trail and cache rows for an inserted kind both start with uppercase
							// "I". Only updates use a lowercase cache flag.
							prpGJitemKindAgriSchema.setFlag("I"+strPToCFlag.substring(1, strPToCFlag.length()));
							blPrpGJitemKindAgri.setArr(prpGJitemKindAgriSchema);
							
							//更新缓存用
							prpGJBHitemKindAgriSchema = new PrpGJBHitemKindAgriSchema();
							prpGJBHitemKindAgriSchema.setEndorseNo(prpPitemKindAgriSchema.getEndorseNo());
							prpGJBHitemKindAgriSchema.setDepreciationRate(prpPitemKindAgriSchema.getDepreciationRate());
							prpGJBHitemKindAgriSchema.setDiscountType(prpPitemKindAgriSchema.getDiscountType());
							prpGJBHitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriSchema.getGrossQuantity());
							prpGJBHitemKindAgriSchema.setItemKindNo(prpPitemKindAgriSchema.getItemKindNo());
							prpGJBHitemKindAgriSchema.setKindCode(prpPitemKindAgriSchema.getKindCode());
							prpGJBHitemKindAgriSchema.setPolicyNo(prpPitemKindAgriSchema.getPolicyNo());
							prpGJBHitemKindAgriSchema.setProportion(prpPitemKindAgriSchema.getProportion());
							prpGJBHitemKindAgriSchema.setRemark(prpPitemKindAgriSchema.getRemark());
							prpGJBHitemKindAgriSchema.setRiskCode(prpPitemKindAgriSchema.getRiskCode());
		    			     prpGJBHitemKindAgriSchema.setUnitAmount(prpPitemKindAgriSchema.getUnitAmount());
		    				prpGJBHitemKindAgriSchema.setUnitCost(prpPitemKindAgriSchema.getUnitCost());
		    				prpGJBHitemKindAgriSchema.setUnitOutput(prpPitemKindAgriSchema.getUnitOutput());								
		    				prpGJBHitemKindAgriSchema.setTimes(prpPitemKindAgriSchema.getTimes());
		    				prpGJBHitemKindAgriSchema.setStartDate(prpPitemKindAgriSchema.getStartDate());
		    				prpGJBHitemKindAgriSchema.setEndDate(prpPitemKindAgriSchema.getEndDate());
		    				prpGJBHitemKindAgriSchema.setInsureArea(prpPitemKindAgriSchema.getInsureArea());
		    				prpGJBHitemKindAgriSchema.setTimesAmount(prpPitemKindAgriSchema.getTimesAmount());
		    				prpGJBHitemKindAgriSchema.setDistributingRate(prpPitemKindAgriSchema.getDistributingRate());							
		
							//UPDATE
							strPToCFlag = prpPitemKindAgriSchema.getFlag();
							prpGJBHitemKindAgriSchema.setFlag("I"+strPToCFlag.substring(1, strPToCFlag.length()));
							//保存到缓存中
							blPrpGJBHitemKindAgri = new BLPrpGJBHitemKindAgri();
							blPrpGJBHitemKindAgri.setArr(prpGJBHitemKindAgriSchema);
							blPrpGJBHitemKindAgri.save(dbPool);
						
						}
				
				//删除的险别
				if(prpPitemKindAgriSchema.getFlag().length()>0 
						&& prpPitemKindAgriSchema.getFlag().substring(0, 1).equals("B")){
							
						// A deleted kind is written only when it exists in the rolled-back policy
						// kinds. A "B" row with no match there gives neither a trail row nor a
						// cache row.
						iCurr = blPrpCitemKindAgri_M.search(prpPitemKindAgriSchema.getItemKindNo(),
													prpPitemKindAgriSchema.getKindCode(),
														prpPitemKindAgriSchema.getTimes());
						if(iCurr>=0){
							prpGJitemKindAgriSchema = new PrpGJitemKindAgriSchema();
							prpGJitemKindAgriSchema.setEndorseNo(prpPitemKindAgriSchema.getEndorseNo());
							prpGJitemKindAgriSchema.setDepreciationRate(prpPitemKindAgriSchema.getDepreciationRate());
							prpGJitemKindAgriSchema.setDiscountType(prpPitemKindAgriSchema.getDiscountType());
							prpGJitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriSchema.getGrossQuantity());
							prpGJitemKindAgriSchema.setItemKindNo(prpPitemKindAgriSchema.getItemKindNo());
							prpGJitemKindAgriSchema.setKindCode(prpPitemKindAgriSchema.getKindCode());
							prpGJitemKindAgriSchema.setPolicyNo(prpPitemKindAgriSchema.getPolicyNo());
							prpGJitemKindAgriSchema.setProportion(prpPitemKindAgriSchema.getProportion());
							prpGJitemKindAgriSchema.setRemark(prpPitemKindAgriSchema.getRemark());
							prpGJitemKindAgriSchema.setRiskCode(prpPitemKindAgriSchema.getRiskCode());
		    				prpGJitemKindAgriSchema.setUnitAmount(prpPitemKindAgriSchema.getUnitAmount());
		    				prpGJitemKindAgriSchema.setUnitCost(prpPitemKindAgriSchema.getUnitCost());
		    				prpGJitemKindAgriSchema.setUnitOutput(prpPitemKindAgriSchema.getUnitOutput());
		    													
		    				prpGJitemKindAgriSchema.setTimes(prpPitemKindAgriSchema.getTimes());
		    				prpGJitemKindAgriSchema.setStartDate(prpPitemKindAgriSchema.getStartDate());
		    				prpGJitemKindAgriSchema.setEndDate(prpPitemKindAgriSchema.getEndDate());
		    				prpGJitemKindAgriSchema.setInsureArea(prpPitemKindAgriSchema.getInsureArea());
		    				prpGJitemKindAgriSchema.setTimesAmount(prpPitemKindAgriSchema.getTimesAmount());
		    				prpGJitemKindAgriSchema.setDistributingRate(prpPitemKindAgriSchema.getDistributingRate());							
		
							//DELETE轨迹
							String strPToCFlag = prpPitemKindAgriSchema.getFlag();
							// Trail and cache rows for a deleted kind both start with "B" and take
							// their values from the endorsement row, not from the policy row found
							// by search().
							prpGJitemKindAgriSchema.setFlag("B"+strPToCFlag.substring(1, strPToCFlag.length()));
							blPrpGJitemKindAgri.setArr(prpGJitemKindAgriSchema);
							
							//更新缓存用
							prpGJBHitemKindAgriSchema = new PrpGJBHitemKindAgriSchema();
							prpGJBHitemKindAgriSchema.setEndorseNo(prpPitemKindAgriSchema.getEndorseNo());
							prpGJBHitemKindAgriSchema.setDepreciationRate(prpPitemKindAgriSchema.getDepreciationRate());
							prpGJBHitemKindAgriSchema.setDiscountType(prpPitemKindAgriSchema.getDiscountType());
							prpGJBHitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriSchema.getGrossQuantity());
							prpGJBHitemKindAgriSchema.setItemKindNo(prpPitemKindAgriSchema.getItemKindNo());
							prpGJBHitemKindAgriSchema.setKindCode(prpPitemKindAgriSchema.getKindCode());
							prpGJBHitemKindAgriSchema.setPolicyNo(prpPitemKindAgriSchema.getPolicyNo());
							prpGJBHitemKindAgriSchema.setProportion(prpPitemKindAgriSchema.getProportion());
							prpGJBHitemKindAgriSchema.setRemark(prpPitemKindAgriSchema.getRemark());
							prpGJBHitemKindAgriSchema.setRiskCode(prpPitemKindAgriSchema.getRiskCode());
		    			     prpGJBHitemKindAgriSchema.setUnitAmount(prpPitemKindAgriSchema.getUnitAmount());
		    				prpGJBHitemKindAgriSchema.setUnitCost(prpPitemKindAgriSchema.getUnitCost());
		    				prpGJBHitemKindAgriSchema.setUnitOutput(prpPitemKindAgriSchema.getUnitOutput());								
		    				prpGJBHitemKindAgriSchema.setTimes(prpPitemKindAgriSchema.getTimes());
		    				prpGJBHitemKindAgriSchema.setStartDate(prpPitemKindAgriSchema.getStartDate());
		    				prpGJBHitemKindAgriSchema.setEndDate(prpPitemKindAgriSchema.getEndDate());
		    				prpGJBHitemKindAgriSchema.setInsureArea(prpPitemKindAgriSchema.getInsureArea());
		    				prpGJBHitemKindAgriSchema.setTimesAmount(prpPitemKindAgriSchema.getTimesAmount());
		    				prpGJBHitemKindAgriSchema.setDistributingRate(prpPitemKindAgriSchema.getDistributingRate());							
		
							//UPDATE
							strPToCFlag = prpPitemKindAgriSchema.getFlag();
							prpGJBHitemKindAgriSchema.setFlag("B"+strPToCFlag.substring(1, strPToCFlag.length()));
							//保存到缓存中
							blPrpGJBHitemKindAgri = new BLPrpGJBHitemKindAgri();
							blPrpGJBHitemKindAgri.setArr(prpGJBHitemKindAgriSchema);
							blPrpGJBHitemKindAgri.save(dbPool);
							
						}
					}

			}

			//每个批单处理完后保存轨迹险别，再到下个批单
			blPrpGJitemKindAgri.save(dbPool);
		}
	}	

}
