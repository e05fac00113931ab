package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCmainAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainLoan;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpGJBHmainAgriSchema;
import com.sylarix.prpall.schema.PrpGJmainAgriSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Builds the GJ and GJBH agricultural main-info rows for a policy from its endorsement records,
 * and rolls policy-level agricultural data back through endorsements with backWard.
 */
public class BLDealGJBHFacade extends Action {

    /*处理以前的批改中的数据*/
    public BLPrpCmainAgri backWard(String iEndorseNo,BLPrpCmainAgri blPrpCmainAgri) throws Exception{
        PrpPmainAgriSchema prpPmainAgriSchema = new PrpPmainAgriSchema();
        PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
        BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
        blPrpPmainAgri.getData(iEndorseNo);
        if(blPrpPmainAgri.getSize() > 0){
            prpPmainAgriSchema = blPrpPmainAgri.getArr(0);
            prpCmainAgriSchema = blPrpCmainAgri.PEvaluateC(prpPmainAgriSchema);
            // Element 0 is replaced by removing it and then adding the evaluated record. The rest
            // of this code reads element 0, so this works only while the policy holds one
            // main-info record.
            blPrpCmainAgri.remove(0);
            blPrpCmainAgri.setArr(prpCmainAgriSchema);
        }
        return blPrpCmainAgri;
    }

    /**
     * 按保单的各批单生成并保存GJ、GJBH农险主信息数据
     */
    public void savePrpgjmainAgri(String policyno, DbPool dbPool)throws UserException,Exception {

        BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();    //保单农险主信息
        BLPrpCmainAgri blPrpCmainAgri1 = new BLPrpCmainAgri();
        BLPrpPmainAgri blPrpPmainAgri= new BLPrpPmainAgri();     //批改农险主信息

        BLPrpGJmainAgri blPrpGJmainAgri = null;
        BLPrpGJBHmainAgri blPrpGJBHmainAgri =null;
        
        PrpGJmainAgriSchema prprpGJmainAgriSchema = null;
        PrpGJBHmainAgriSchema prprpGJBHmainAgriSchema = null;
        
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();//保存批单List
        BLPrpPhead blPrpPhead = new BLPrpPhead();

        String strEndorseNo = "";//需进行比较的批单号

        PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();  //回溯后的保单农险主信息
        PrpPmainAgriSchema prpPmainAgriSchema = new PrpPmainAgriSchema();  //当前批单的农险主信息
        PrpPmainAgriSchema prpPmainAgriSchema1 = new PrpPmainAgriSchema();
        //单引号转义后拼入SQL
        String safePolicyNo = escapeQuote(policyno);
        //所有批单号
        String sql = "select distinct(Endorseno) from prppmainAgri where policyno='" + safePolicyNo + "' order by Endorseno";
        ResultSet rs = dbPool.query(sql);
        while (rs.next()) {
            String endorseno = rs.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        // All numbers are read into the list before the result set is closed. The loop below runs
        // its own queries and does not need the cursor.
        rs.close();
        String strWherePart = "";
        // The policy data is loaded once for all endorsements. backWard changes this object in
        // place, so the rollback from earlier endorsements carries into later ones.
        blPrpCmainAgri.getData(policyno);//获取保单信息
        for(int i = 0;i < endorsenoList.size();i++){

        	DBPrpPhead dbPrpPhead = new DBPrpPhead();
        	// The endorsement header supplies the date and number that bound the query below.
        	// EndorDate and EndorseNo are trimmed, so they must not be null.
        	dbPrpPhead.getInfo((String)endorsenoList.get(i));
            blPrpPmainAgri.query(" EndorseNo='"+escapeQuote((String)endorsenoList.get(i))+"'");
            // Selects this endorsement and every later one, counted by date and then by number,
            // newest first. Walking this list rolls the policy back from the newest state toward
            // this endorsement.
            strWherePart = "PolicyNo='" + safePolicyNo + "'"
                     + " AND EndorDate>=sylarix_to_date('"+escapeQuote(dbPrpPhead.getEndorDate().trim())+"','yyyy-mm-dd')"
                     + " AND EndorseNo>='"+ escapeQuote(dbPrpPhead.getEndorseNo().trim())+"'"
                     + " ORDER BY EndorDate DESC,EndorseNo DESC";
            blPrpPhead.query(strWherePart);

            // Each header's endorsement is rolled back in turn. blPrpCmainAgri1 and blPrpCmainAgri
            // are the same object after the first call.
            for(int x = 0;  x < blPrpPhead.getSize();x++){
                prpPheadSchema = blPrpPhead.getArr(x);
                //回溯保单农险主信息
                blPrpCmainAgri1 = backWard(prpPheadSchema.getEndorseNo(),blPrpCmainAgri);
                // With two or more headers, the loop stops before the last, oldest one, so that
                // endorsement is not rolled back, and its number is kept in strEndorseNo. Example:
                // 4 headers means indexes 0, 1 and 2 are applied, then the loop breaks with
                // strEndorseNo taken from index 3. With one header, size-2 is -1, so that single
                // header is applied. With no headers, blPrpCmainAgri1 keeps whatever it held
                // before.
                if(x == blPrpPhead.getSize()-2){
                    strEndorseNo = blPrpPhead.getArr(x+1).getEndorseNo();
                    break;
                }
            }

            boolean ishave = false;
            // A fresh collector for each endorsement. The GJ rows of one endorsement are saved
            // together and are not saved again with the next one.
            blPrpGJmainAgri = new BLPrpGJmainAgri();
            //当前批单的农险主信息循环
            for(int k = 0;k < blPrpPmainAgri.getSize();k++){
                prpPmainAgriSchema = blPrpPmainAgri.getArr(k);
                // The rolled-back policy record is read again for every endorsement record, but it
                // is only used in the U branch.
                prpCmainAgriSchema = blPrpCmainAgri1.getArr(0);

                // The first flag character picks the branch. The length check keeps substring from
                // throwing on an empty flag.
                if(prpPmainAgriSchema.getFlag().length() > 0 && prpPmainAgriSchema.getFlag().substring(0,1).equals("U")){

                	//PrpGJmainAgri
                	prprpGJmainAgriSchema = new PrpGJmainAgriSchema();
                	prprpGJmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                	prprpGJmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                	prprpGJmainAgriSchema.setRiskCode(prpPmainAgriSchema.getRiskCode());
                	prprpGJmainAgriSchema.setRaiseDate(prpPmainAgriSchema.getRaiseDate());
                	prprpGJmainAgriSchema.setRaiseSite(prpPmainAgriSchema.getRaiseSite());
                	prprpGJmainAgriSchema.setInsureArea(prpPmainAgriSchema.getInsureArea());
                	prprpGJmainAgriSchema.setRemark(prpPmainAgriSchema.getRemark());
                	prprpGJmainAgriSchema.setFlag(prpPmainAgriSchema.getFlag());                		                	
                	prprpGJmainAgriSchema.setObserveEndDate(prpPmainAgriSchema.getObserveEndDate());
                	prprpGJmainAgriSchema.setObserveEndHour(prpPmainAgriSchema.getObserveEndHour());
                	prprpGJmainAgriSchema.setDeptName(prpPmainAgriSchema.getDeptName());
                	prprpGJmainAgriSchema.setDeptAddress(prpPmainAgriSchema.getDeptAddress());
                	prprpGJmainAgriSchema.setAreaflag(prpPmainAgriSchema.getAreaflag());
                	prprpGJmainAgriSchema.setObservePeriod(prpPmainAgriSchema.getObservePeriod());
                	prprpGJmainAgriSchema.setObserveStartDate(prpPmainAgriSchema.getObserveStartDate());
                	prprpGJmainAgriSchema.setObserveStartHour(prpPmainAgriSchema.getObserveStartHour());
                	prprpGJmainAgriSchema.setValueRate(prpPmainAgriSchema.getValueRate());
                	prprpGJmainAgriSchema.setSelfPremium(prpPmainAgriSchema.getSelfPremium());
                	prprpGJmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());
                	prprpGJmainAgriSchema.setRaiseType(prpPmainAgriSchema.getRaiseType());
                	
                	prprpGJmainAgriSchema.setRelationListNo(prpPmainAgriSchema.getRelationListNo());
                	prprpGJmainAgriSchema.setRelationListNoRemark(prpPmainAgriSchema.getRelationListNoRemark());
                	
                    String strPToCFlag = prpPmainAgriSchema.getFlag();
                    // The first flag character is rebuilt and the rest is kept as is, for example
                    // "U1" stays "U1". Here this matches the flag copied two lines above.
                    prprpGJmainAgriSchema.setFlag("U" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJmainAgri.setArr(prprpGJmainAgriSchema);
                    
                    //保存批单数据，变化保费取自留保费的相反数
                    
                    prprpGJBHmainAgriSchema = new PrpGJBHmainAgriSchema();
                    prprpGJBHmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                    prprpGJBHmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                    prprpGJBHmainAgriSchema.setRiskCode(prpPmainAgriSchema.getRiskCode());
                    prprpGJBHmainAgriSchema.setRaiseDate(prpPmainAgriSchema.getRaiseDate());
                    prprpGJBHmainAgriSchema.setRaiseSite(prpPmainAgriSchema.getRaiseSite());
                    prprpGJBHmainAgriSchema.setInsureArea(prpPmainAgriSchema.getInsureArea());
                    prprpGJBHmainAgriSchema.setRemark(prpPmainAgriSchema.getRemark());
                    prprpGJBHmainAgriSchema.setFlag(prpPmainAgriSchema.getFlag());
                    prprpGJBHmainAgriSchema.setObserveEndDate(prpPmainAgriSchema.getObserveEndDate());
                    prprpGJBHmainAgriSchema.setObserveEndHour(prpPmainAgriSchema.getObserveEndHour());
                    prprpGJBHmainAgriSchema.setDeptName(prpPmainAgriSchema.getDeptName());
                    prprpGJBHmainAgriSchema.setDeptAddress(prpPmainAgriSchema.getDeptAddress());
                    prprpGJBHmainAgriSchema.setAreaflag(prpPmainAgriSchema.getAreaflag());
                    prprpGJBHmainAgriSchema.setObservePeriod(prpPmainAgriSchema.getObservePeriod());
                    prprpGJBHmainAgriSchema.setObserveStartDate(prpPmainAgriSchema.getObserveStartDate());
                    prprpGJBHmainAgriSchema.setObserveStartHour(prpPmainAgriSchema.getObserveStartHour());
                    prprpGJBHmainAgriSchema.setValueRate(prpPmainAgriSchema.getValueRate());
                    prprpGJBHmainAgriSchema.setSelfPremium(prpPmainAgriSchema.getSelfPremium());
                    // The change premium is the negated self premium, after Str.chgStrZero.
                    // Example: SelfPremium "120.5" gives "-120.5". A value that cannot be parsed
                    // as a double throws NumberFormatException and ends the whole run.
                    prprpGJBHmainAgriSchema.setChgSelfPremium(Double.parseDouble(Str.chgStrZero(prpPmainAgriSchema.getSelfPremium()))*-1 + "");
                    prprpGJBHmainAgriSchema.setRaiseType(prpPmainAgriSchema.getRaiseType());
                    prprpGJBHmainAgriSchema.setRelationListNo(prpPmainAgriSchema.getRelationListNo());
                    prprpGJBHmainAgriSchema.setRelationListNoRemark(prpPmainAgriSchema.getRelationListNoRemark());
                    strPToCFlag = prpPmainAgriSchema.getFlag();
                    // The lower-case "u" marks this as the endorsement-side update row and
                    // separates it from the policy-side "U" row saved below.
                    prprpGJBHmainAgriSchema.setFlag("u" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
                    blPrpGJBHmainAgri.setArr(prprpGJBHmainAgriSchema);
                    
                    // GJBH rows are written at once, one save per row, unlike the GJ rows, which
                    // wait for the end of the endorsement.
                    blPrpGJBHmainAgri.save(dbPool);
                    
                    //保存保单数据
                    
                    prprpGJBHmainAgriSchema = new PrpGJBHmainAgriSchema();
                    	
                    // Only the endorsement number and the policy number come from the endorsement
                    // record. Every other field comes from the policy record rolled back by
                    // backWard.
                    prprpGJBHmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                    prprpGJBHmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                    prprpGJBHmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());
                    prprpGJBHmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());
                    prprpGJBHmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());
                    prprpGJBHmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());
                    prprpGJBHmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());
                    prprpGJBHmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());                		                	
                    prprpGJBHmainAgriSchema.setObserveEndDate(prpCmainAgriSchema.getObserveEndDate());
                    prprpGJBHmainAgriSchema.setObserveEndHour(prpCmainAgriSchema.getObserveEndHour());
                    prprpGJBHmainAgriSchema.setDeptName(prpCmainAgriSchema.getDeptName());
                    prprpGJBHmainAgriSchema.setDeptAddress(prpCmainAgriSchema.getDeptAddress());
                    prprpGJBHmainAgriSchema.setAreaflag(prpCmainAgriSchema.getAreaflag());
                    prprpGJBHmainAgriSchema.setObservePeriod(prpCmainAgriSchema.getObservePeriod());
                    prprpGJBHmainAgriSchema.setObserveStartDate(prpCmainAgriSchema.getObserveStartDate());
                    prprpGJBHmainAgriSchema.setObserveStartHour(prpCmainAgriSchema.getObserveStartHour());
                    prprpGJBHmainAgriSchema.setValueRate(prpCmainAgriSchema.getValueRate());
                    prprpGJBHmainAgriSchema.setSelfPremium(prpCmainAgriSchema.getSelfPremium());
                    prprpGJBHmainAgriSchema.setRaiseType(prpCmainAgriSchema.getRaiseType());
                    // On the policy-side row, the change premium equals that record's own self
                    // premium, after Str.chgStrZero. Taken with the negated row above, the two
                    // change amounts cancel when the self premiums match.
                    prprpGJBHmainAgriSchema.setChgSelfPremium(Str.chgStrZero(prpCmainAgriSchema.getSelfPremium()));
                	
                    prprpGJBHmainAgriSchema.setRelationListNo(prpCmainAgriSchema.getRelationListNo());
                    prprpGJBHmainAgriSchema.setRelationListNoRemark(prpCmainAgriSchema.getRelationListNoRemark());
                    
                    strPToCFlag = prpPmainAgriSchema.getFlag();
                    // The flag comes from the endorsement record's flag, not the policy one, so
                    // the row carries the endorsement's "U" marker.
                    prprpGJBHmainAgriSchema.setFlag("U" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
                    blPrpGJBHmainAgri.setArr(prprpGJBHmainAgriSchema);
                    
                    blPrpGJBHmainAgri.save(dbPool);

                }
                // For I, D and B, the GJ and GJBH rows are plain copies of the endorsement record,
                // change premium included. Only the first flag character is written back
                // unchanged.
                if(prpPmainAgriSchema.getFlag().length() > 0 && prpPmainAgriSchema.getFlag().substring(0,1).equals("I")){
                	prprpGJmainAgriSchema = new PrpGJmainAgriSchema();
                	
                	prprpGJmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                	prprpGJmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                	prprpGJmainAgriSchema.setRiskCode(prpPmainAgriSchema.getRiskCode());
                	prprpGJmainAgriSchema.setRaiseDate(prpPmainAgriSchema.getRaiseDate());
                	prprpGJmainAgriSchema.setRaiseSite(prpPmainAgriSchema.getRaiseSite());
                	prprpGJmainAgriSchema.setInsureArea(prpPmainAgriSchema.getInsureArea());
                	prprpGJmainAgriSchema.setRemark(prpPmainAgriSchema.getRemark());
                	prprpGJmainAgriSchema.setFlag(prpPmainAgriSchema.getFlag());                		                	
                	prprpGJmainAgriSchema.setObserveEndDate(prpPmainAgriSchema.getObserveEndDate());
                	prprpGJmainAgriSchema.setObserveEndHour(prpPmainAgriSchema.getObserveEndHour());
                	prprpGJmainAgriSchema.setDeptName(prpPmainAgriSchema.getDeptName());
                	prprpGJmainAgriSchema.setDeptAddress(prpPmainAgriSchema.getDeptAddress());
                	prprpGJmainAgriSchema.setAreaflag(prpPmainAgriSchema.getAreaflag());
                	prprpGJmainAgriSchema.setObservePeriod(prpPmainAgriSchema.getObservePeriod());
                	prprpGJmainAgriSchema.setObserveStartDate(prpPmainAgriSchema.getObserveStartDate());
                	prprpGJmainAgriSchema.setObserveStartHour(prpPmainAgriSchema.getObserveStartHour());
                	prprpGJmainAgriSchema.setValueRate(prpPmainAgriSchema.getValueRate());
                	prprpGJmainAgriSchema.setSelfPremium(prpPmainAgriSchema.getSelfPremium());
                	prprpGJmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());                		
                	prprpGJmainAgriSchema.setRaiseType(prpPmainAgriSchema.getRaiseType());
                	
                	prprpGJmainAgriSchema.setRelationListNo(prpPmainAgriSchema.getRelationListNo());
                	prprpGJmainAgriSchema.setRelationListNoRemark(prpPmainAgriSchema.getRelationListNoRemark());
                	
                    String strPToCFlag = prpPmainAgriSchema.getFlag();
                    prprpGJmainAgriSchema.setFlag("I" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJmainAgri.setArr(prprpGJmainAgriSchema);
                    
                    prprpGJBHmainAgriSchema = new PrpGJBHmainAgriSchema();
                    
                    prprpGJBHmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                    prprpGJBHmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                    prprpGJBHmainAgriSchema.setRiskCode(prpPmainAgriSchema.getRiskCode());
                    prprpGJBHmainAgriSchema.setRaiseDate(prpPmainAgriSchema.getRaiseDate());
                    prprpGJBHmainAgriSchema.setRaiseSite(prpPmainAgriSchema.getRaiseSite());
                    prprpGJBHmainAgriSchema.setInsureArea(prpPmainAgriSchema.getInsureArea());
                    prprpGJBHmainAgriSchema.setRemark(prpPmainAgriSchema.getRemark());
                    prprpGJBHmainAgriSchema.setFlag(prpPmainAgriSchema.getFlag());
                    prprpGJBHmainAgriSchema.setObserveEndDate(prpPmainAgriSchema.getObserveEndDate());
                    prprpGJBHmainAgriSchema.setObserveEndHour(prpPmainAgriSchema.getObserveEndHour());
                    prprpGJBHmainAgriSchema.setDeptName(prpPmainAgriSchema.getDeptName());
                    prprpGJBHmainAgriSchema.setDeptAddress(prpPmainAgriSchema.getDeptAddress());
                    prprpGJBHmainAgriSchema.setAreaflag(prpPmainAgriSchema.getAreaflag());
                    prprpGJBHmainAgriSchema.setObservePeriod(prpPmainAgriSchema.getObservePeriod());
                    prprpGJBHmainAgriSchema.setObserveStartDate(prpPmainAgriSchema.getObserveStartDate());
                    prprpGJBHmainAgriSchema.setObserveStartHour(prpPmainAgriSchema.getObserveStartHour());
                    prprpGJBHmainAgriSchema.setValueRate(prpPmainAgriSchema.getValueRate());
                    prprpGJBHmainAgriSchema.setSelfPremium(prpPmainAgriSchema.getSelfPremium());
                    prprpGJBHmainAgriSchema.setRaiseType(prpPmainAgriSchema.getRaiseType());
                    
                    prprpGJBHmainAgriSchema.setRelationListNo(prpPmainAgriSchema.getRelationListNo());
                    // For insert rows, the change premium is copied as is and is not derived from
                    // the self premium.
                    prprpGJBHmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());
                    prprpGJBHmainAgriSchema.setRelationListNoRemark(prpPmainAgriSchema.getRelationListNoRemark());
                    strPToCFlag = prpPmainAgriSchema.getFlag();
                    prprpGJBHmainAgriSchema.setFlag("I" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
                    blPrpGJBHmainAgri.setArr(prprpGJBHmainAgriSchema);
                    
                    blPrpGJBHmainAgri.save(dbPool);
                }
                if(prpPmainAgriSchema.getFlag().length() > 0 && prpPmainAgriSchema.getFlag().substring(0,1).equals("D")){
                	prprpGJmainAgriSchema = new PrpGJmainAgriSchema();
                	
                	prprpGJmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                	prprpGJmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                	prprpGJmainAgriSchema.setRiskCode(prpPmainAgriSchema.getRiskCode());
                	prprpGJmainAgriSchema.setRaiseDate(prpPmainAgriSchema.getRaiseDate());
                	prprpGJmainAgriSchema.setRaiseSite(prpPmainAgriSchema.getRaiseSite());
                	prprpGJmainAgriSchema.setInsureArea(prpPmainAgriSchema.getInsureArea());
                	prprpGJmainAgriSchema.setRemark(prpPmainAgriSchema.getRemark());
                	prprpGJmainAgriSchema.setFlag(prpPmainAgriSchema.getFlag());                		                	
                	prprpGJmainAgriSchema.setObserveEndDate(prpPmainAgriSchema.getObserveEndDate());
                	prprpGJmainAgriSchema.setObserveEndHour(prpPmainAgriSchema.getObserveEndHour());
                	prprpGJmainAgriSchema.setDeptName(prpPmainAgriSchema.getDeptName());
                	prprpGJmainAgriSchema.setDeptAddress(prpPmainAgriSchema.getDeptAddress());
                	prprpGJmainAgriSchema.setAreaflag(prpPmainAgriSchema.getAreaflag());
                	prprpGJmainAgriSchema.setObservePeriod(prpPmainAgriSchema.getObservePeriod());
                	prprpGJmainAgriSchema.setObserveStartDate(prpPmainAgriSchema.getObserveStartDate());
                	prprpGJmainAgriSchema.setObserveStartHour(prpPmainAgriSchema.getObserveStartHour());
                	prprpGJmainAgriSchema.setValueRate(prpPmainAgriSchema.getValueRate());
                	prprpGJmainAgriSchema.setSelfPremium(prpPmainAgriSchema.getSelfPremium());
                	prprpGJmainAgriSchema.setRaiseType(prpPmainAgriSchema.getRaiseType());
                	prprpGJmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());
                	prprpGJmainAgriSchema.setRelationListNo(prpPmainAgriSchema.getRelationListNo());
                	prprpGJmainAgriSchema.setRelationListNoRemark(prpPmainAgriSchema.getRelationListNoRemark());
                	
                    String strPToCFlag = prpPmainAgriSchema.getFlag();
                    prprpGJmainAgriSchema.setFlag("D" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJmainAgri.setArr(prprpGJmainAgriSchema);
                    
                    prprpGJBHmainAgriSchema = new PrpGJBHmainAgriSchema();
                    
                    prprpGJBHmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                    prprpGJBHmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                    prprpGJBHmainAgriSchema.setRiskCode(prpPmainAgriSchema.getRiskCode());
                    prprpGJBHmainAgriSchema.setRaiseDate(prpPmainAgriSchema.getRaiseDate());
                    prprpGJBHmainAgriSchema.setRaiseSite(prpPmainAgriSchema.getRaiseSite());
                    prprpGJBHmainAgriSchema.setInsureArea(prpPmainAgriSchema.getInsureArea());
                    prprpGJBHmainAgriSchema.setRemark(prpPmainAgriSchema.getRemark());
                    prprpGJBHmainAgriSchema.setFlag(prpPmainAgriSchema.getFlag());
                    prprpGJBHmainAgriSchema.setObserveEndDate(prpPmainAgriSchema.getObserveEndDate());
                    prprpGJBHmainAgriSchema.setObserveEndHour(prpPmainAgriSchema.getObserveEndHour());
                    prprpGJBHmainAgriSchema.setDeptName(prpPmainAgriSchema.getDeptName());
                    prprpGJBHmainAgriSchema.setDeptAddress(prpPmainAgriSchema.getDeptAddress());
                    prprpGJBHmainAgriSchema.setAreaflag(prpPmainAgriSchema.getAreaflag());
                    prprpGJBHmainAgriSchema.setObservePeriod(prpPmainAgriSchema.getObservePeriod());
                    prprpGJBHmainAgriSchema.setObserveStartDate(prpPmainAgriSchema.getObserveStartDate());
                    prprpGJBHmainAgriSchema.setObserveStartHour(prpPmainAgriSchema.getObserveStartHour());
                    prprpGJBHmainAgriSchema.setValueRate(prpPmainAgriSchema.getValueRate());
                    prprpGJBHmainAgriSchema.setSelfPremium(prpPmainAgriSchema.getSelfPremium());
                    prprpGJBHmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());
                    prprpGJBHmainAgriSchema.setRaiseType(prpPmainAgriSchema.getRaiseType());
                    prprpGJBHmainAgriSchema.setRelationListNo(prpPmainAgriSchema.getRelationListNo());
                    prprpGJBHmainAgriSchema.setRelationListNoRemark(prpPmainAgriSchema.getRelationListNoRemark());
                    strPToCFlag = prpPmainAgriSchema.getFlag();
                    prprpGJBHmainAgriSchema.setFlag("D" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
                    blPrpGJBHmainAgri.setArr(prprpGJBHmainAgriSchema);
                    
                    blPrpGJBHmainAgri.save(dbPool);                	
                }
                if(prpPmainAgriSchema.getFlag().length() > 0 && prpPmainAgriSchema.getFlag().substring(0,1).equals("B")){
                	prprpGJmainAgriSchema = new PrpGJmainAgriSchema();
                	
                	prprpGJmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                	prprpGJmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                	prprpGJmainAgriSchema.setRiskCode(prpPmainAgriSchema.getRiskCode());
                	prprpGJmainAgriSchema.setRaiseDate(prpPmainAgriSchema.getRaiseDate());
                	prprpGJmainAgriSchema.setRaiseSite(prpPmainAgriSchema.getRaiseSite());
                	prprpGJmainAgriSchema.setInsureArea(prpPmainAgriSchema.getInsureArea());
                	prprpGJmainAgriSchema.setRemark(prpPmainAgriSchema.getRemark());
                	prprpGJmainAgriSchema.setFlag(prpPmainAgriSchema.getFlag());                		                	
                	prprpGJmainAgriSchema.setObserveEndDate(prpPmainAgriSchema.getObserveEndDate());
                	prprpGJmainAgriSchema.setObserveEndHour(prpPmainAgriSchema.getObserveEndHour());
                	prprpGJmainAgriSchema.setDeptName(prpPmainAgriSchema.getDeptName());
                	prprpGJmainAgriSchema.setDeptAddress(prpPmainAgriSchema.getDeptAddress());
                	prprpGJmainAgriSchema.setAreaflag(prpPmainAgriSchema.getAreaflag());
                	prprpGJmainAgriSchema.setObservePeriod(prpPmainAgriSchema.getObservePeriod());
                	prprpGJmainAgriSchema.setObserveStartDate(prpPmainAgriSchema.getObserveStartDate());
                	prprpGJmainAgriSchema.setObserveStartHour(prpPmainAgriSchema.getObserveStartHour());
                	prprpGJmainAgriSchema.setValueRate(prpPmainAgriSchema.getValueRate());
                	prprpGJmainAgriSchema.setSelfPremium(prpPmainAgriSchema.getSelfPremium());
                	prprpGJmainAgriSchema.setRaiseType(prpPmainAgriSchema.getRaiseType());
                	prprpGJmainAgriSchema.setRelationListNo(prpPmainAgriSchema.getRelationListNo());
                	prprpGJmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());
                	prprpGJmainAgriSchema.setRelationListNoRemark(prpPmainAgriSchema.getRelationListNoRemark());
                	
                    String strPToCFlag = prpPmainAgriSchema.getFlag();
                    prprpGJmainAgriSchema.setFlag("B" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJmainAgri.setArr(prprpGJmainAgriSchema);
                    
                    prprpGJBHmainAgriSchema = new PrpGJBHmainAgriSchema();
                    
                    prprpGJBHmainAgriSchema.setEndorseNo(prpPmainAgriSchema.getEndorseNo());
                    prprpGJBHmainAgriSchema.setPolicyNo(prpPmainAgriSchema.getPolicyNo());
                    prprpGJBHmainAgriSchema.setRiskCode(prpPmainAgriSchema.getRiskCode());
                    prprpGJBHmainAgriSchema.setRaiseDate(prpPmainAgriSchema.getRaiseDate());
                    prprpGJBHmainAgriSchema.setRaiseSite(prpPmainAgriSchema.getRaiseSite());
                    prprpGJBHmainAgriSchema.setInsureArea(prpPmainAgriSchema.getInsureArea());
                    prprpGJBHmainAgriSchema.setRemark(prpPmainAgriSchema.getRemark());
                    prprpGJBHmainAgriSchema.setFlag(prpPmainAgriSchema.getFlag());
                    prprpGJBHmainAgriSchema.setObserveEndDate(prpPmainAgriSchema.getObserveEndDate());
                    prprpGJBHmainAgriSchema.setObserveEndHour(prpPmainAgriSchema.getObserveEndHour());
                    prprpGJBHmainAgriSchema.setDeptName(prpPmainAgriSchema.getDeptName());
                    prprpGJBHmainAgriSchema.setDeptAddress(prpPmainAgriSchema.getDeptAddress());
                    prprpGJBHmainAgriSchema.setAreaflag(prpPmainAgriSchema.getAreaflag());
                    prprpGJBHmainAgriSchema.setObservePeriod(prpPmainAgriSchema.getObservePeriod());
                    prprpGJBHmainAgriSchema.setObserveStartDate(prpPmainAgriSchema.getObserveStartDate());
                    prprpGJBHmainAgriSchema.setObserveStartHour(prpPmainAgriSchema.getObserveStartHour());
                    prprpGJBHmainAgriSchema.setValueRate(prpPmainAgriSchema.getValueRate());
                    prprpGJBHmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());
                    prprpGJBHmainAgriSchema.setSelfPremium(prpPmainAgriSchema.getSelfPremium());
                    prprpGJBHmainAgriSchema.setRaiseType(prpPmainAgriSchema.getRaiseType());
                    prprpGJBHmainAgriSchema.setRelationListNo(prpPmainAgriSchema.getRelationListNo());
                    prprpGJBHmainAgriSchema.setRelationListNoRemark(prpPmainAgriSchema.getRelationListNoRemark());
                    strPToCFlag = prpPmainAgriSchema.getFlag();
                    prprpGJBHmainAgriSchema.setFlag("B" + strPToCFlag.substring(1,strPToCFlag.length()));
                    blPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
                    blPrpGJBHmainAgri.setArr(prprpGJBHmainAgriSchema);
                    
                    blPrpGJBHmainAgri.save(dbPool);             	
                }
                
                
            }
            // Saves all GJ rows gathered for this endorsement in one call. If no record had a
            // recognised flag, the collector is empty.
            blPrpGJmainAgri.save(dbPool);
        }
    }

    /*单引号转义，用于拼入SQL字符串常量*/
    private static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /*处理以前的批改中的数据*/
    public BLPrpCmainLoan backWard(String iEndorseNo,BLPrpCmainLoan blPrpCmainLoan) throws Exception{
        PrpPmainLoanSchema prpPmainLoanSchema = new PrpPmainLoanSchema();
        PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
        BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan();
        blPrpPmainLoan.getData(iEndorseNo);
        if(blPrpPmainLoan.getSize() > 0){
            prpPmainLoanSchema = blPrpPmainLoan.getArr(0);
            prpCmainLoanSchema = blPrpCmainLoan.PEvaluateC(prpPmainLoanSchema);
            // Element 0 is removed and the evaluated record is added, which leaves it in position
            // 0 only while the policy holds a single loan record.
            blPrpCmainLoan.remove(0);
            blPrpCmainLoan.setArr(prpCmainLoanSchema);
        }
        return blPrpCmainLoan;
    }


    
}
