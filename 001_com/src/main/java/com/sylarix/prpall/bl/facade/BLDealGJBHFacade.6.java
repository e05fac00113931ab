package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpGJBHitemKindSchema;
import com.sylarix.prpall.schema.PrpGJitemKindSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * This Struts Action subclass holds the routine that turns a policy's endorsement history into GJ
 * and GJBH item-kind rows.
 */
public class BLDealGJBHFacade extends Action{
    // 字符串常量中的单引号转义
    private static String escapeQuotes(String value) {
        // Each single quote is doubled, so that the value can sit inside a quoted SQL literal.
        // Null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    // 按批单逐次计算保单险别的变化,并保存为GJ和GJBH记录
    public void savePrpgjitemkind(String policyno,DbPool dbPool) throws UserException, Exception { 
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        BLPrpCitemKind blPrpCitemKind1 = new BLPrpCitemKind();
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        BLPrpGJitemKind blPrpGJitemKind = null;
        BLPrpGJBHitemKind blPrpGJBHitemKind = null;
        PrpGJitemKindSchema prpGJitemKindSchema = null;
        PrpGJBHitemKindSchema prpGJBHitemKindSchema = null;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        String strEndorseNo = "";
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema1 = new PrpPitemKindSchema();
        // 单引号转义后再拼入SQL
        String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
        
        // The distinct endorsement numbers are read in ascending order, so endorsements are
        // processed one by one from the lowest number. The policy number is quote-escaped because
        // the SQL is built by string joining.
        String condtion = "select distinct(Endorseno) from prppitemkind where policyno='"+safePolicyNo+"' order by Endorseno";
        ResultSet resultSet = dbPool.query(condtion);
        String endorseno;
        // Every endorsement number in the result is kept, including duplicates across items, which
        // DISTINCT has already merged.
        while(resultSet.next()){
            endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        // The result set is closed only after a normal read. The list already holds every number
        // needed by the loop below.
        resultSet.close();
        String strWherePart = "";
        // The full policy item list is loaded once and passed to every backWard call below.
        blPrpCitemKind.getData(policyno);
        for(int i=0;i<endorsenoList.size() ;i++){
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            // The header fields read below come from this lookup. A null EndorDate or EndorseNo
            // would throw at trim().
            dbPrpPhead.getInfo((String)endorsenoList.get(i));
            // 根据批单号得到该次批单险别信息
            blPrpPitemKind.query(new StringBuilder(" EndorseNo='").append(escapeQuotes((String)endorsenoList.get(i))).append("'").toString());
            
            // This selects this endorsement and the later ones, newest first. The date must be a
            // yyyy-mm-dd string for sylarix_to_date, and both values are trimmed and
            // quote-escaped.
            strWherePart = new StringBuilder("PolicyNo='").append(safePolicyNo).append("'")
                .append(" AND EndorDate>=sylarix_to_date('").append(escapeQuotes(dbPrpPhead.getEndorDate().trim())).append("','yyyy-mm-dd')")
                .append(" AND EndorseNo>='").append(escapeQuotes(dbPrpPhead.getEndorseNo().trim())).append("'")
                .append(" ORDER BY EndorDate DESC,EndorseNo DESC").toString();
            // 根据保单号,批改日期得到该次批单及其之后的批单
            blPrpPhead.query(strWherePart);
            // Every pass replaces blPrpCitemKind1 with a new backWard result, so only the last
            // pass run before the break (or before the loop ends) counts. The earlier calls still
            // run, and so does any work they do.
            for (int x=0; x<blPrpPhead.getSize(); x++){
                prpPheadSchema=blPrpPhead.getArr(x);
                blPrpCitemKind1 = backWard(prpPheadSchema.getEndorseNo(),blPrpCitemKind);
                // The list is sorted by EndorDate and EndorseNo descending, so index size-2 is the
                // header just after the last one. The loop stops there, and blPrpCitemKind1 keeps
                // the backWard result for that header. With a single header, the loop never breaks
                // and the index-0 result stays. With no headers, blPrpCitemKind1 stays the empty
                // list created above, and the comparison loop at 86 does nothing.
                if( x==blPrpPhead.getSize()-2 ) {
                    strEndorseNo=blPrpPhead.getArr(x+1).getEndorseNo();
                    break;
                }
            }
            
            // ishave is reset for every policy item inside the j loop. This initial value only
            // matters when a loop is skipped.
            boolean ishave = false;
            
            // A new GJ collection is made for each endorsement, so the duplicate search at 345 and
            // the removal at 598 only look within the current endorsement.
            blPrpGJitemKind = new BLPrpGJitemKind();
            for( int k=0; k<blPrpPitemKind.getSize(); k++ )  
            {
                // The outer loop goes over the endorsement's items. The inner j loop goes over the
                // policy items returned by backWard.
                prpPitemKindSchema = blPrpPitemKind.getArr(k);
                
                for(int j=0;j<blPrpCitemKind1.getSize();j++){
                    ishave = false;
                    prpCitemKindSchema = blPrpCitemKind1.getArr(j);
                    
                    // ishave becomes true as soon as any item in this endorsement has an
                    // ItemKindNo different from the outer item k. It stays false only when every
                    // item in the endorsement shares k's ItemKindNo. After the loop,
                    // prpPitemKindSchema1 is either the first such differing item or, if none was
                    // found, the last item.
                    for(int m=0;m<blPrpPitemKind.getSize();m++){
                        prpPitemKindSchema1 = blPrpPitemKind.getArr(m);
                        if( !prpPitemKindSchema1.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())) {
                            ishave = true;
                            break;
                        }
                    }
                    // The U branch writes one GJ row and two GJBH rows. It needs the endorsement
                    // item and the policy item to share an ItemKindNo, and the endorsement flag
                    // must start with "U". The length check comes first, so an empty flag never
                    // reaches substring(0,1). A null flag would still throw.
                    if (prpCitemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())&& prpPitemKindSchema.getFlag().length()>0 && prpPitemKindSchema.getFlag().substring(0,1).equals("U"))
                    {
                        // For the U case, the GJ row takes its fields from the endorsement item,
                        // but the amounts are totals: the base figure plus the change.
                        prpGJitemKindSchema = new PrpGJitemKindSchema();
                        prpGJitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                        prpGJitemKindSchema.setPolicyNo(prpPitemKindSchema.getPolicyNo());
                        prpGJitemKindSchema.setRiskCode(prpPitemKindSchema.getRiskCode());
                        prpGJitemKindSchema.setItemKindNo(prpPitemKindSchema.getItemKindNo());
                        prpGJitemKindSchema.setFamilyNo(prpPitemKindSchema.getFamilyNo());
                        prpGJitemKindSchema.setFamilyName(prpPitemKindSchema.getFamilyName());
                        prpGJitemKindSchema.setRationType(prpPitemKindSchema.getRationType());
                        prpGJitemKindSchema.setKindCode(prpPitemKindSchema.getKindCode());
                        prpGJitemKindSchema.setKindName(prpPitemKindSchema.getKindName());
                        prpGJitemKindSchema.setItemNo(prpPitemKindSchema.getItemNo());
                        prpGJitemKindSchema.setItemCode(prpPitemKindSchema.getItemCode());
                        prpGJitemKindSchema.setItemDetailName(prpPitemKindSchema.getItemDetailName());
                        prpGJitemKindSchema.setModeCode(prpPitemKindSchema.getModeCode());
                        prpGJitemKindSchema.setModeName(prpPitemKindSchema.getModeName());
                        prpGJitemKindSchema.setStartDate(prpPitemKindSchema.getStartDate());
                        prpGJitemKindSchema.setStartHour(prpPitemKindSchema.getStartHour());
                        prpGJitemKindSchema.setEndDate(prpPitemKindSchema.getEndDate());
                        prpGJitemKindSchema.setEndHour(prpPitemKindSchema.getEndHour());
                        prpGJitemKindSchema.setModel(prpPitemKindSchema.getModel());
                        prpGJitemKindSchema.setBuyDate(prpPitemKindSchema.getBuyDate());
                        prpGJitemKindSchema.setAddressNo(prpPitemKindSchema.getAddressNo());
                        prpGJitemKindSchema.setCalculateFlag(prpPitemKindSchema.getCalculateFlag());
                        prpGJitemKindSchema.setCurrency(prpPitemKindSchema.getCurrency());
                        prpGJitemKindSchema.setUnitAmount(prpPitemKindSchema.getUnitAmount());
                        // The new quantity is the endorsement quantity plus the change, held as a
                        // double and turned back into a string. For example, 10 and 2 give "12.0".
                        // An empty or non-numeric string makes parseDouble throw a
                        // NumberFormatException, which aborts the whole method.
                        prpGJitemKindSchema.setQuantity(String.valueOf(Double.parseDouble(prpPitemKindSchema.getQuantity())+Double.parseDouble(prpPitemKindSchema.getChgQuantity())));
                        prpGJitemKindSchema.setUnit(prpPitemKindSchema.getUnit());
                        prpGJitemKindSchema.setValue(prpPitemKindSchema.getValue());
                        // The amount is summed the same way as quantity. For example, 1000 plus a
                        // change of -200 gives "800.0".
                        prpGJitemKindSchema.setAmount(String.valueOf(Double.parseDouble(prpPitemKindSchema.getAmount())+Double.parseDouble(prpPitemKindSchema.getChgAmount())));
                        prpGJitemKindSchema.setRatePeriod(prpPitemKindSchema.getRatePeriod());
                        prpGJitemKindSchema.setRate(prpPitemKindSchema.getRate());
                        prpGJitemKindSchema.setShortRateFlag(prpPitemKindSchema.getShortRateFlag());
                        prpGJitemKindSchema.setShortRate(prpPitemKindSchema.getShortRate());
                        prpGJitemKindSchema.setBasePremium(prpPitemKindSchema.getBasePremium());
                        prpGJitemKindSchema.setBenchMarkPremium(prpPitemKindSchema.getBenchMarkPremium());
                        prpGJitemKindSchema.setDiscount(prpPitemKindSchema.getDiscount());
                        prpGJitemKindSchema.setAdjustRate(prpPitemKindSchema.getAdjustRate());
                        // The premium is summed the same way. For example, 350.5 plus 49.5 gives
                        // "400.0".
                        prpGJitemKindSchema.setPremium(String.valueOf(Double.parseDouble(prpPitemKindSchema.getPremium())+Double.parseDouble(prpPitemKindSchema.getChgPremium())));
                        prpGJitemKindSchema.setDeductibleRate(prpPitemKindSchema.getDeductibleRate());
                        prpGJitemKindSchema.setDeductible(prpPitemKindSchema.getDeductible());
                        prpGJitemKindSchema.setTotalLossRatio(prpPitemKindSchema.getTotalLossRatio());
                        prpGJitemKindSchema.setTriggerPoint(prpPitemKindSchema.getTriggerPoint());
                        String strPToCFlag = prpCitemKindSchema.getFlag();
                        // The new flag keeps every character of the policy item's flag after the
                        // first and puts "U" in front. For example, "0ab" becomes "Uab". A policy
                        // flag shorter than one character makes substring(1, length) throw, and a
                        // null flag throws as well.
                        prpGJitemKindSchema.setFlag(new StringBuilder("U").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                        prpGJitemKindSchema.setRegionRate(prpPitemKindSchema.getRegionRate());
                        prpGJitemKindSchema.setDrinkRate(prpPitemKindSchema.getDrinkRate());
                        prpGJitemKindSchema.setDrunkRate(prpPitemKindSchema.getDrunkRate());
                        prpGJitemKindSchema.setUnitDayAmountSub(prpPitemKindSchema.getUnitDayAmountSub());
                        prpGJitemKindSchema.setDaySub(prpPitemKindSchema.getDaySub());
                        prpGJitemKindSchema.setCattleType(prpPitemKindSchema.getCattleType());
                        prpGJitemKindSchema.setUnitPersonLimitAmount(prpPitemKindSchema.getUnitPersonLimitAmount());
                        prpGJitemKindSchema.setUnitPersonAmount(prpPitemKindSchema.getUnitPersonAmount());
                        prpGJitemKindSchema.setPersonType(prpPitemKindSchema.getPersonType());
                        prpGJitemKindSchema.setLawSuitAmount(prpPitemKindSchema.getLawSuitAmount());
                        prpGJitemKindSchema.setBedNum(prpPitemKindSchema.getBedNum());
                        prpGJitemKindSchema.setBedPremium(prpPitemKindSchema.getBedPremium());
                        prpGJitemKindSchema.setHospitalPremium(prpPitemKindSchema.getHospitalPremium());
                        prpGJitemKindSchema.setKindWorkerNum(prpPitemKindSchema.getKindWorkerNum());
                        prpGJitemKindSchema.setKindWorkerPremium(prpPitemKindSchema.getKindWorkerPremium());
                        prpGJitemKindSchema.setClinicNum(prpPitemKindSchema.getClinicNum());
                        prpGJitemKindSchema.setClinicPremium(prpPitemKindSchema.getClinicPremium());
                        prpGJitemKindSchema.setNClinicNum(prpPitemKindSchema.getNClinicNum());
                        prpGJitemKindSchema.setNClinicPremium(prpPitemKindSchema.getNClinicPremium());
                        prpGJitemKindSchema.setRoomNum(prpPitemKindSchema.getRoomNum());
                        prpGJitemKindSchema.setRoomPremium(prpPitemKindSchema.getRoomPremium());
                        prpGJitemKindSchema.setNurseNum(prpPitemKindSchema.getNurseNum());
                        prpGJitemKindSchema.setNursePremium(prpPitemKindSchema.getNursePremium());
                        prpGJitemKindSchema.setWorkerPremium(prpPitemKindSchema.getWorkerPremium());
                        prpGJitemKindSchema.setWorkerNum(prpPitemKindSchema.getWorkerNum());
                        prpGJitemKindSchema.setQuantityNewBorn(prpPitemKindSchema.getQuantityNewBorn());
                        prpGJitemKindSchema.setChargeNewBornFlag(prpPitemKindSchema.getChargeNewBornFlag());
                        prpGJitemKindSchema.setUnitPremium(prpPitemKindSchema.getUnitPremium());
                        prpGJitemKindSchema.setOperationNum(prpPitemKindSchema.getOperationNum());
                        prpGJitemKindSchema.setOperationpremium(prpPitemKindSchema.getOperationpremium());
                        prpGJitemKindSchema.setMedicalRate(prpPitemKindSchema.getMedicalRate());
                        prpGJitemKindSchema.setPostRate(prpPitemKindSchema.getPostRate());
                        // The GJ row also keeps the raw change fields, so both the total and the
                        // change are stored.
                        prpGJitemKindSchema.setChgAmount(prpPitemKindSchema.getChgAmount());
                        prpGJitemKindSchema.setChgPremium(prpPitemKindSchema.getChgPremium());
                        prpGJitemKindSchema.setChgQuantity(prpPitemKindSchema.getChgQuantity());
                        prpGJitemKindSchema.setChgUnitPremium(prpPitemKindSchema.getChgUnitPremium());
                        // GJ rows are only collected here. The whole set for this endorsement is
                        // saved once, at 859, after all items are processed. Until then, later D
                        // handling can still remove an entry from it.
                        blPrpGJitemKind.setArr(prpGJitemKindSchema);
                        // The first GJBH row records the endorsement item with a lower-case "u"
                        // flag. Its change fields are the negatives of its own amount, premium and
                        // quantity.
                        prpGJBHitemKindSchema = new PrpGJBHitemKindSchema();
                        prpGJBHitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                        prpGJBHitemKindSchema.setPolicyNo(prpPitemKindSchema.getPolicyNo());
                        prpGJBHitemKindSchema.setRiskCode(prpPitemKindSchema.getRiskCode());
                        prpGJBHitemKindSchema.setItemKindNo(prpPitemKindSchema.getItemKindNo());
                        prpGJBHitemKindSchema.setFamilyNo(prpPitemKindSchema.getFamilyNo());
                        prpGJBHitemKindSchema.setFamilyName(prpPitemKindSchema.getFamilyName());
                        prpGJBHitemKindSchema.setRationType(prpPitemKindSchema.getRationType());
                        prpGJBHitemKindSchema.setKindCode(prpPitemKindSchema.getKindCode());
                        prpGJBHitemKindSchema.setKindName(prpPitemKindSchema.getKindName());
                        prpGJBHitemKindSchema.setItemNo(prpPitemKindSchema.getItemNo());
                        prpGJBHitemKindSchema.setItemCode(prpPitemKindSchema.getItemCode());
                        prpGJBHitemKindSchema.setItemDetailName(prpPitemKindSchema.getItemDetailName());
                        prpGJBHitemKindSchema.setModeCode(prpPitemKindSchema.getModeCode());
                        prpGJBHitemKindSchema.setModeName(prpPitemKindSchema.getModeName());
                        prpGJBHitemKindSchema.setStartDate(prpPitemKindSchema.getStartDate());
                        prpGJBHitemKindSchema.setStartHour(prpPitemKindSchema.getStartHour());
                        prpGJBHitemKindSchema.setEndDate(prpPitemKindSchema.getEndDate());
                        prpGJBHitemKindSchema.setEndHour(prpPitemKindSchema.getEndHour());
                        prpGJBHitemKindSchema.setModel(prpPitemKindSchema.getModel());
                        prpGJBHitemKindSchema.setBuyDate(prpPitemKindSchema.getBuyDate());
                        prpGJBHitemKindSchema.setAddressNo(prpPitemKindSchema.getAddressNo());
                        prpGJBHitemKindSchema.setCalculateFlag(prpPitemKindSchema.getCalculateFlag());
                        prpGJBHitemKindSchema.setCurrency(prpPitemKindSchema.getCurrency());
                        prpGJBHitemKindSchema.setUnitAmount(prpPitemKindSchema.getUnitAmount());
                        prpGJBHitemKindSchema.setQuantity(prpPitemKindSchema.getQuantity());
                        prpGJBHitemKindSchema.setUnit(prpPitemKindSchema.getUnit());
                        prpGJBHitemKindSchema.setValue(prpPitemKindSchema.getValue());
                        prpGJBHitemKindSchema.setAmount(prpPitemKindSchema.getAmount());
                        prpGJBHitemKindSchema.setRatePeriod(prpPitemKindSchema.getRatePeriod());
                        prpGJBHitemKindSchema.setRate(prpPitemKindSchema.getRate());
                        prpGJBHitemKindSchema.setShortRateFlag(prpPitemKindSchema.getShortRateFlag());
                        prpGJBHitemKindSchema.setShortRate(prpPitemKindSchema.getShortRate());
                        prpGJBHitemKindSchema.setBasePremium(prpPitemKindSchema.getBasePremium());
                        prpGJBHitemKindSchema.setBenchMarkPremium(prpPitemKindSchema.getBenchMarkPremium());
                        prpGJBHitemKindSchema.setDiscount(prpPitemKindSchema.getDiscount());
                        prpGJBHitemKindSchema.setAdjustRate(prpPitemKindSchema.getAdjustRate());
                        prpGJBHitemKindSchema.setPremium(prpPitemKindSchema.getPremium());
                        prpGJBHitemKindSchema.setDeductibleRate(prpPitemKindSchema.getDeductibleRate());
                        prpGJBHitemKindSchema.setDeductible(prpPitemKindSchema.getDeductible());
                        prpGJBHitemKindSchema.setTotalLossRatio(prpPitemKindSchema.getTotalLossRatio());
                        prpGJBHitemKindSchema.setTriggerPoint(prpPitemKindSchema.getTriggerPoint());
                        strPToCFlag = prpCitemKindSchema.getFlag();
                        // The lower-case "u" keeps this reversing row apart from the upper-case
                        // "U" row saved right after it for the same item.
                        prpGJBHitemKindSchema.setFlag(new StringBuilder("u").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                        prpGJBHitemKindSchema.setRegionRate(prpPitemKindSchema.getRegionRate());
                        prpGJBHitemKindSchema.setDrinkRate(prpPitemKindSchema.getDrinkRate());
                        prpGJBHitemKindSchema.setDrunkRate(prpPitemKindSchema.getDrunkRate());
                        prpGJBHitemKindSchema.setUnitDayAmountSub(prpPitemKindSchema.getUnitDayAmountSub());
                        prpGJBHitemKindSchema.setDaySub(prpPitemKindSchema.getDaySub());
                        prpGJBHitemKindSchema.setCattleType(prpPitemKindSchema.getCattleType());
                        prpGJBHitemKindSchema.setUnitPersonLimitAmount(prpPitemKindSchema.getUnitPersonLimitAmount());
                        prpGJBHitemKindSchema.setUnitPersonAmount(prpPitemKindSchema.getUnitPersonAmount());
                        prpGJBHitemKindSchema.setPersonType(prpPitemKindSchema.getPersonType());
                        prpGJBHitemKindSchema.setLawSuitAmount(prpPitemKindSchema.getLawSuitAmount());
                        prpGJBHitemKindSchema.setBedNum(prpPitemKindSchema.getBedNum());
                        prpGJBHitemKindSchema.setBedPremium(prpPitemKindSchema.getBedPremium());
                        prpGJBHitemKindSchema.setHospitalPremium(prpPitemKindSchema.getHospitalPremium());
                        prpGJBHitemKindSchema.setKindWorkerNum(prpPitemKindSchema.getKindWorkerNum());
                        prpGJBHitemKindSchema.setKindWorkerPremium(prpPitemKindSchema.getKindWorkerPremium());
                        prpGJBHitemKindSchema.setClinicNum(prpPitemKindSchema.getClinicNum());
                        prpGJBHitemKindSchema.setClinicPremium(prpPitemKindSchema.getClinicPremium());
                        prpGJBHitemKindSchema.setNClinicNum(prpPitemKindSchema.getNClinicNum());
                        prpGJBHitemKindSchema.setNClinicPremium(prpPitemKindSchema.getNClinicPremium());
                        prpGJBHitemKindSchema.setRoomNum(prpPitemKindSchema.getRoomNum());
                        prpGJBHitemKindSchema.setRoomPremium(prpPitemKindSchema.getRoomPremium());
                        prpGJBHitemKindSchema.setNurseNum(prpPitemKindSchema.getNurseNum());
                        prpGJBHitemKindSchema.setNursePremium(prpPitemKindSchema.getNursePremium());
                        prpGJBHitemKindSchema.setWorkerPremium(prpPitemKindSchema.getWorkerPremium());
                        prpGJBHitemKindSchema.setWorkerNum(prpPitemKindSchema.getWorkerNum());
                        prpGJBHitemKindSchema.setQuantityNewBorn(prpPitemKindSchema.getQuantityNewBorn());
                        prpGJBHitemKindSchema.setChargeNewBornFlag(prpPitemKindSchema.getChargeNewBornFlag());
                        prpGJBHitemKindSchema.setUnitPremium(prpPitemKindSchema.getUnitPremium());
                        prpGJBHitemKindSchema.setOperationNum(prpPitemKindSchema.getOperationNum());
                        prpGJBHitemKindSchema.setOperationpremium(prpPitemKindSchema.getOperationpremium());
                        prpGJBHitemKindSchema.setMedicalRate(prpPitemKindSchema.getMedicalRate());
                        prpGJBHitemKindSchema.setPostRate(prpPitemKindSchema.getPostRate());
                        // The change is the negated amount. For example, an amount of "500" gives
                        // "-500.0". The same parse rules as at 124 apply.
                        prpGJBHitemKindSchema.setChgAmount(String.valueOf(-Double.parseDouble(prpPitemKindSchema.getAmount())));
                        prpGJBHitemKindSchema.setChgPremium(String.valueOf(-Double.parseDouble(prpPitemKindSchema.getPremium())));
                        // The change fields are parsed in order: amount, then premium, then
                        // quantity. Whichever field fails first stops the save that follows.
                        prpGJBHitemKindSchema.setChgQuantity(String.valueOf(-Double.parseDouble(prpPitemKindSchema.getQuantity())));
                        blPrpGJBHitemKind = new BLPrpGJBHitemKind();
                        blPrpGJBHitemKind.setArr(prpGJBHitemKindSchema);
                        // Each GJBH row is written at once with its own BLPrpGJBHitemKind. If a
                        // later step in the same endorsement throws, the GJBH rows already saved
                        // stay written, while the GJ rows still waiting for 859 are never saved.
                        blPrpGJBHitemKind.save(dbPool);
                        // The second GJBH row is built from the policy item plus the endorsement's
                        // changes. The endorsement number still comes from the endorsement item.
                        prpGJBHitemKindSchema = new PrpGJBHitemKindSchema();
                        prpGJBHitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                        prpGJBHitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
                        prpGJBHitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
                        prpGJBHitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
                        prpGJBHitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
                        prpGJBHitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
                        prpGJBHitemKindSchema.setRationType(prpCitemKindSchema.getRationType());
                        prpGJBHitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode());
                        prpGJBHitemKindSchema.setKindName(prpCitemKindSchema.getKindName());
                        prpGJBHitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
                        prpGJBHitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
                        prpGJBHitemKindSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
                        prpGJBHitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode());
                        prpGJBHitemKindSchema.setModeName(prpCitemKindSchema.getModeName());
                        prpGJBHitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate());
                        prpGJBHitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour());
                        prpGJBHitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
                        prpGJBHitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
                        prpGJBHitemKindSchema.setModel(prpCitemKindSchema.getModel());
                        prpGJBHitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
                        prpGJBHitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
                        prpGJBHitemKindSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
                        prpGJBHitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
                        prpGJBHitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
                        // The quantity is the policy quantity plus the endorsement's change. For
                        // example, 8 plus 3 gives "11.0".
                        prpGJBHitemKindSchema.setQuantity(String.valueOf(Double.parseDouble(prpCitemKindSchema.getQuantity())+Double.parseDouble(prpPitemKindSchema.getChgQuantity())));
                        prpGJBHitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
                        prpGJBHitemKindSchema.setValue(prpCitemKindSchema.getValue());
                        // The amount is the policy amount plus the endorsement's change. For
                        // example, 1000 plus 200 gives "1200.0".
                        prpGJBHitemKindSchema.setAmount(String.valueOf(Double.parseDouble(prpCitemKindSchema.getAmount())+Double.parseDouble(prpPitemKindSchema.getChgAmount())));
                        prpGJBHitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod());
                        prpGJBHitemKindSchema.setRate(prpCitemKindSchema.getRate());
                        prpGJBHitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
                        prpGJBHitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate());
                        prpGJBHitemKindSchema.setBasePremium(prpCitemKindSchema.getBasePremium());
                        prpGJBHitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.getBenchMarkPremium());
                        prpGJBHitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount());
                        prpGJBHitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate());
                        // The premium is the policy premium plus the endorsement's change. For
                        // example, 300 plus -50 gives "250.0".
                        prpGJBHitemKindSchema.setPremium(String.valueOf(Double.parseDouble(prpCitemKindSchema.getPremium())+Double.parseDouble(prpPitemKindSchema.getChgPremium())));
                        prpGJBHitemKindSchema.setDeductibleRate(prpCitemKindSchema.getDeductibleRate());
                        prpGJBHitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible());
                        prpGJBHitemKindSchema.setTotalLossRatio(prpCitemKindSchema.getTotalLossRatio());
                        prpGJBHitemKindSchema.setTriggerPoint(prpCitemKindSchema.getTriggerPoint());
                        strPToCFlag = prpCitemKindSchema.getFlag();
                        prpGJBHitemKindSchema.setFlag(new StringBuilder("U").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                        prpGJBHitemKindSchema.setRegionRate(prpCitemKindSchema.getRegionRate());
                        prpGJBHitemKindSchema.setDrinkRate(prpCitemKindSchema.getDrinkRate());
                        prpGJBHitemKindSchema.setDrunkRate(prpCitemKindSchema.getDrunkRate());
                        prpGJBHitemKindSchema.setUnitDayAmountSub(prpCitemKindSchema.getUnitDayAmountSub());
                        prpGJBHitemKindSchema.setDaySub(prpCitemKindSchema.getDaySub());
                        prpGJBHitemKindSchema.setCattleType(prpCitemKindSchema.getCattleType());
                        prpGJBHitemKindSchema.setUnitPersonLimitAmount(prpCitemKindSchema.getUnitPersonLimitAmount());
                        prpGJBHitemKindSchema.setUnitPersonAmount(prpCitemKindSchema.getUnitPersonAmount());
                        prpGJBHitemKindSchema.setPersonType(prpCitemKindSchema.getPersonType());
                        prpGJBHitemKindSchema.setLawSuitAmount(prpCitemKindSchema.getLawSuitAmount());
                        prpGJBHitemKindSchema.setBedNum(prpCitemKindSchema.getBedNum());
                        prpGJBHitemKindSchema.setBedPremium(prpCitemKindSchema.getBedPremium());
                        prpGJBHitemKindSchema.setHospitalPremium(prpCitemKindSchema.getHospitalPremium());
                        prpGJBHitemKindSchema.setKindWorkerNum(prpCitemKindSchema.getKindWorkerNum());
                        prpGJBHitemKindSchema.setKindWorkerPremium(prpCitemKindSchema.getKindWorkerPremium());
                        prpGJBHitemKindSchema.setClinicNum(prpCitemKindSchema.getClinicNum());
                        prpGJBHitemKindSchema.setClinicPremium(prpCitemKindSchema.getClinicPremium());
                        prpGJBHitemKindSchema.setNClinicNum(prpCitemKindSchema.getNClinicNum());
                        prpGJBHitemKindSchema.setNClinicPremium(prpCitemKindSchema.getNClinicPremium());
                        prpGJBHitemKindSchema.setRoomNum(prpCitemKindSchema.getRoomNum());
                        prpGJBHitemKindSchema.setRoomPremium(prpCitemKindSchema.getRoomPremium());
                        prpGJBHitemKindSchema.setNurseNum(prpCitemKindSchema.getNurseNum());
                        prpGJBHitemKindSchema.setNursePremium(prpCitemKindSchema.getNursePremium());
                        prpGJBHitemKindSchema.setWorkerPremium(prpCitemKindSchema.getWorkerPremium());
                        prpGJBHitemKindSchema.setWorkerNum(prpCitemKindSchema.getWorkerNum());
                        prpGJBHitemKindSchema.setQuantityNewBorn(prpCitemKindSchema.getQuantityNewBorn());
                        prpGJBHitemKindSchema.setChargeNewBornFlag(prpCitemKindSchema.getChargeNewBornFlag());
                        prpGJBHitemKindSchema.setUnitPremium(prpCitemKindSchema.getUnitPremium());
                        prpGJBHitemKindSchema.setOperationNum(prpCitemKindSchema.getOperationNum());
                        prpGJBHitemKindSchema.setOperationpremium(prpCitemKindSchema.getOperationpremium());
                        prpGJBHitemKindSchema.setMedicalRate(prpCitemKindSchema.getMedicalRate());
                        prpGJBHitemKindSchema.setPostRate(prpCitemKindSchema.getPostRate());
                        // Each change field of this row is set to the row's own new total, the
                        // same figure it holds in amount, premium and quantity. Together with the
                        // reversing row above, this gives a pair of -old and +new. For example,
                        // -500.0 and then 1200.0.
                        prpGJBHitemKindSchema.setChgAmount(prpGJBHitemKindSchema.getAmount());
                        prpGJBHitemKindSchema.setChgPremium(prpGJBHitemKindSchema.getPremium());
                        prpGJBHitemKindSchema.setChgQuantity(prpGJBHitemKindSchema.getQuantity());
                        blPrpGJBHitemKind = new BLPrpGJBHitemKind();
                        blPrpGJBHitemKind.setArr(prpGJBHitemKindSchema);
                        blPrpGJBHitemKind.save(dbPool);
                    }
                    else if(blPrpGJitemKind.search(prpCitemKindSchema.getItemKindNo())==-1&&
                            !prpPitemKindSchema1.getItemKindNo().equals(prpCitemKindSchema.getItemKindNo())&&
                            !ishave)
                    {
                        // The unchanged copy takes every field from the policy item, with no
                        // change fields set. The endorsement number comes from the outer item k.
                        prpGJitemKindSchema = new PrpGJitemKindSchema();
                        prpGJitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                        prpGJitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
                        prpGJitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
                        prpGJitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
                        prpGJitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
                        prpGJitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
                        prpGJitemKindSchema.setRationType(prpCitemKindSchema.getRationType());
                        prpGJitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode());
                        prpGJitemKindSchema.setKindName(prpCitemKindSchema.getKindName());
                        prpGJitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
                        prpGJitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
                        prpGJitemKindSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
                        prpGJitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode());
                        prpGJitemKindSchema.setModeName(prpCitemKindSchema.getModeName());
                        prpGJitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate());
                        prpGJitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour());
                        prpGJitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
                        prpGJitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
                        prpGJitemKindSchema.setModel(prpCitemKindSchema.getModel());
                        prpGJitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
                        prpGJitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
                        prpGJitemKindSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
                        prpGJitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
                        prpGJitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
                        prpGJitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
                        prpGJitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
                        prpGJitemKindSchema.setValue(prpCitemKindSchema.getValue());
                        prpGJitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
                        prpGJitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod());
                        prpGJitemKindSchema.setRate(prpCitemKindSchema.getRate());
                        prpGJitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
                        prpGJitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate());
                        prpGJitemKindSchema.setBasePremium(prpCitemKindSchema.getBasePremium());
                        prpGJitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.getBenchMarkPremium());
                        prpGJitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount());
                        prpGJitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate());
                        prpGJitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
                        prpGJitemKindSchema.setDeductibleRate(prpCitemKindSchema.getDeductibleRate());
                        prpGJitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible());
                        prpGJitemKindSchema.setTotalLossRatio(prpCitemKindSchema.getTotalLossRatio());
                        prpGJitemKindSchema.setTriggerPoint(prpCitemKindSchema.getTriggerPoint());
                        String strPToCFlag = prpCitemKindSchema.getFlag();
                        // The blank first character marks this row as carried over unchanged,
                        // while the rest of the policy item's flag is kept. The same length rule
                        // as at 142 applies.
                        prpGJitemKindSchema.setFlag(new StringBuilder(" ").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                        prpGJitemKindSchema.setRegionRate(prpCitemKindSchema.getRegionRate());
                        prpGJitemKindSchema.setDrinkRate(prpCitemKindSchema.getDrinkRate());
                        prpGJitemKindSchema.setDrunkRate(prpCitemKindSchema.getDrunkRate());
                        prpGJitemKindSchema.setUnitDayAmountSub(prpCitemKindSchema.getUnitDayAmountSub());
                        prpGJitemKindSchema.setDaySub(prpCitemKindSchema.getDaySub());
                        prpGJitemKindSchema.setCattleType(prpCitemKindSchema.getCattleType());
                        prpGJitemKindSchema.setUnitPersonLimitAmount(prpCitemKindSchema.getUnitPersonLimitAmount());
                        prpGJitemKindSchema.setUnitPersonAmount(prpCitemKindSchema.getUnitPersonAmount());
                        prpGJitemKindSchema.setPersonType(prpCitemKindSchema.getPersonType());
                        prpGJitemKindSchema.setLawSuitAmount(prpCitemKindSchema.getLawSuitAmount());
                        prpGJitemKindSchema.setBedNum(prpCitemKindSchema.getBedNum());
                        prpGJitemKindSchema.setBedPremium(prpCitemKindSchema.getBedPremium());
                        prpGJitemKindSchema.setHospitalPremium(prpCitemKindSchema.getHospitalPremium());
                        prpGJitemKindSchema.setKindWorkerNum(prpCitemKindSchema.getKindWorkerNum());
                        prpGJitemKindSchema.setKindWorkerPremium(prpCitemKindSchema.getKindWorkerPremium());
                        prpGJitemKindSchema.setClinicNum(prpCitemKindSchema.getClinicNum());
                        prpGJitemKindSchema.setClinicPremium(prpCitemKindSchema.getClinicPremium());
                        prpGJitemKindSchema.setNClinicNum(prpCitemKindSchema.getNClinicNum());
                        prpGJitemKindSchema.setNClinicPremium(prpCitemKindSchema.getNClinicPremium());
                        prpGJitemKindSchema.setRoomNum(prpCitemKindSchema.getRoomNum());
                        prpGJitemKindSchema.setRoomPremium(prpCitemKindSchema.getRoomPremium());
                        prpGJitemKindSchema.setNurseNum(prpCitemKindSchema.getNurseNum());
                        prpGJitemKindSchema.setNursePremium(prpCitemKindSchema.getNursePremium());
                        prpGJitemKindSchema.setWorkerPremium(prpCitemKindSchema.getWorkerPremium());
                        prpGJitemKindSchema.setWorkerNum(prpCitemKindSchema.getWorkerNum());
                        prpGJitemKindSchema.setQuantityNewBorn(prpCitemKindSchema.getQuantityNewBorn());
                        prpGJitemKindSchema.setChargeNewBornFlag(prpCitemKindSchema.getChargeNewBornFlag());
                        prpGJitemKindSchema.setUnitPremium(prpCitemKindSchema.getUnitPremium());
                        prpGJitemKindSchema.setOperationNum(prpCitemKindSchema.getOperationNum());
                        prpGJitemKindSchema.setOperationpremium(prpCitemKindSchema.getOperationpremium());
                        prpGJitemKindSchema.setMedicalRate(prpCitemKindSchema.getMedicalRate());
                        prpGJitemKindSchema.setPostRate(prpCitemKindSchema.getPostRate());
                        blPrpGJitemKind.setArr(prpGJitemKindSchema);
                    }
                }
                //新增
                if(prpPitemKindSchema.getFlag().length()>0 && prpPitemKindSchema.getFlag().substring(0,1).equals("I"))
                {
                    // For an added item, every field comes from the endorsement item. The GJ and
                    // GJBH rows hold the same figures.
                    prpGJitemKindSchema = new PrpGJitemKindSchema();
                    prpGJitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                    prpGJitemKindSchema.setPolicyNo(prpPitemKindSchema.getPolicyNo());
                    prpGJitemKindSchema.setRiskCode(prpPitemKindSchema.getRiskCode());
                    prpGJitemKindSchema.setItemKindNo(prpPitemKindSchema.getItemKindNo());
                    prpGJitemKindSchema.setFamilyNo(prpPitemKindSchema.getFamilyNo());
                    prpGJitemKindSchema.setFamilyName(prpPitemKindSchema.getFamilyName());
                    prpGJitemKindSchema.setRationType(prpPitemKindSchema.getRationType());
                    prpGJitemKindSchema.setKindCode(prpPitemKindSchema.getKindCode());
                    prpGJitemKindSchema.setKindName(prpPitemKindSchema.getKindName());
                    prpGJitemKindSchema.setItemNo(prpPitemKindSchema.getItemNo());
                    prpGJitemKindSchema.setItemCode(prpPitemKindSchema.getItemCode());
                    prpGJitemKindSchema.setItemDetailName(prpPitemKindSchema.getItemDetailName());
                    prpGJitemKindSchema.setModeCode(prpPitemKindSchema.getModeCode());
                    prpGJitemKindSchema.setModeName(prpPitemKindSchema.getModeName());
                    prpGJitemKindSchema.setStartDate(prpPitemKindSchema.getStartDate());
                    prpGJitemKindSchema.setStartHour(prpPitemKindSchema.getStartHour());
                    prpGJitemKindSchema.setEndDate(prpPitemKindSchema.getEndDate());
                    prpGJitemKindSchema.setEndHour(prpPitemKindSchema.getEndHour());
                    prpGJitemKindSchema.setModel(prpPitemKindSchema.getModel());
                    prpGJitemKindSchema.setBuyDate(prpPitemKindSchema.getBuyDate());
                    prpGJitemKindSchema.setAddressNo(prpPitemKindSchema.getAddressNo());
                    prpGJitemKindSchema.setCalculateFlag(prpPitemKindSchema.getCalculateFlag());
                    prpGJitemKindSchema.setCurrency(prpPitemKindSchema.getCurrency());
                    prpGJitemKindSchema.setUnitAmount(prpPitemKindSchema.getUnitAmount());
                    prpGJitemKindSchema.setQuantity(prpPitemKindSchema.getQuantity());
                    prpGJitemKindSchema.setUnit(prpPitemKindSchema.getUnit());
                    prpGJitemKindSchema.setValue(prpPitemKindSchema.getValue());
                    prpGJitemKindSchema.setAmount(prpPitemKindSchema.getAmount());
                    prpGJitemKindSchema.setRatePeriod(prpPitemKindSchema.getRatePeriod());
                    prpGJitemKindSchema.setRate(prpPitemKindSchema.getRate());
                    prpGJitemKindSchema.setShortRateFlag(prpPitemKindSchema.getShortRateFlag());
                    prpGJitemKindSchema.setShortRate(prpPitemKindSchema.getShortRate());
                    prpGJitemKindSchema.setBasePremium(prpPitemKindSchema.getBasePremium());
                    prpGJitemKindSchema.setBenchMarkPremium(prpPitemKindSchema.getBenchMarkPremium());
                    prpGJitemKindSchema.setDiscount(prpPitemKindSchema.getDiscount());
                    prpGJitemKindSchema.setAdjustRate(prpPitemKindSchema.getAdjustRate());
                    prpGJitemKindSchema.setPremium(prpPitemKindSchema.getPremium());
                    prpGJitemKindSchema.setDeductibleRate(prpPitemKindSchema.getDeductibleRate());
                    prpGJitemKindSchema.setDeductible(prpPitemKindSchema.getDeductible());
                    prpGJitemKindSchema.setTotalLossRatio(prpPitemKindSchema.getTotalLossRatio());
                    prpGJitemKindSchema.setTriggerPoint(prpPitemKindSchema.getTriggerPoint());
                    // prpCitemKindSchema here is whatever the j loop left behind: the last policy
                    // item compared. If that loop never ran in any pass, it is the empty schema
                    // created at the start. Its flag must still be at least one character long, or
                    // substring throws.
                    String strPToCFlag = prpCitemKindSchema.getFlag();
                    prpGJitemKindSchema.setFlag(new StringBuilder("I").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                    prpGJitemKindSchema.setRegionRate(prpPitemKindSchema.getRegionRate());
                    prpGJitemKindSchema.setDrinkRate(prpPitemKindSchema.getDrinkRate());
                    prpGJitemKindSchema.setDrunkRate(prpPitemKindSchema.getDrunkRate());
                    prpGJitemKindSchema.setUnitDayAmountSub(prpPitemKindSchema.getUnitDayAmountSub());
                    prpGJitemKindSchema.setDaySub(prpPitemKindSchema.getDaySub());
                    prpGJitemKindSchema.setCattleType(prpPitemKindSchema.getCattleType());
                    prpGJitemKindSchema.setUnitPersonLimitAmount(prpPitemKindSchema.getUnitPersonLimitAmount());
                    prpGJitemKindSchema.setUnitPersonAmount(prpPitemKindSchema.getUnitPersonAmount());
                    prpGJitemKindSchema.setPersonType(prpPitemKindSchema.getPersonType());
                    prpGJitemKindSchema.setLawSuitAmount(prpPitemKindSchema.getLawSuitAmount());
                    prpGJitemKindSchema.setBedNum(prpPitemKindSchema.getBedNum());
                    prpGJitemKindSchema.setBedPremium(prpPitemKindSchema.getBedPremium());
                    prpGJitemKindSchema.setHospitalPremium(prpPitemKindSchema.getHospitalPremium());
                    prpGJitemKindSchema.setKindWorkerNum(prpPitemKindSchema.getKindWorkerNum());
                    prpGJitemKindSchema.setKindWorkerPremium(prpPitemKindSchema.getKindWorkerPremium());
                    prpGJitemKindSchema.setClinicNum(prpPitemKindSchema.getClinicNum());
                    prpGJitemKindSchema.setClinicPremium(prpPitemKindSchema.getClinicPremium());
                    prpGJitemKindSchema.setNClinicNum(prpPitemKindSchema.getNClinicNum());
                    prpGJitemKindSchema.setNClinicPremium(prpPitemKindSchema.getNClinicPremium());
                    prpGJitemKindSchema.setRoomNum(prpPitemKindSchema.getRoomNum());
                    prpGJitemKindSchema.setRoomPremium(prpPitemKindSchema.getRoomPremium());
                    prpGJitemKindSchema.setNurseNum(prpPitemKindSchema.getNurseNum());
                    prpGJitemKindSchema.setNursePremium(prpPitemKindSchema.getNursePremium());
                    prpGJitemKindSchema.setWorkerPremium(prpPitemKindSchema.getWorkerPremium());
                    prpGJitemKindSchema.setWorkerNum(prpPitemKindSchema.getWorkerNum());
                    prpGJitemKindSchema.setQuantityNewBorn(prpPitemKindSchema.getQuantityNewBorn());
                    prpGJitemKindSchema.setChargeNewBornFlag(prpPitemKindSchema.getChargeNewBornFlag());
                    prpGJitemKindSchema.setUnitPremium(prpPitemKindSchema.getUnitPremium());
                    prpGJitemKindSchema.setOperationNum(prpPitemKindSchema.getOperationNum());
                    prpGJitemKindSchema.setOperationpremium(prpPitemKindSchema.getOperationpremium());
                    prpGJitemKindSchema.setMedicalRate(prpPitemKindSchema.getMedicalRate());
                    prpGJitemKindSchema.setPostRate(prpPitemKindSchema.getPostRate());
                    prpGJitemKindSchema.setChgAmount(prpPitemKindSchema.getChgAmount());
                    prpGJitemKindSchema.setChgPremium(prpPitemKindSchema.getChgPremium());
                    prpGJitemKindSchema.setChgQuantity(prpPitemKindSchema.getChgQuantity());
                    prpGJitemKindSchema.setChgUnitPremium(prpPitemKindSchema.getChgUnitPremium());
                    blPrpGJitemKind.setArr(prpGJitemKindSchema);
                    prpGJBHitemKindSchema = new PrpGJBHitemKindSchema();
                    prpGJBHitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                    prpGJBHitemKindSchema.setPolicyNo(prpPitemKindSchema.getPolicyNo());
                    prpGJBHitemKindSchema.setRiskCode(prpPitemKindSchema.getRiskCode());
                    prpGJBHitemKindSchema.setItemKindNo(prpPitemKindSchema.getItemKindNo());
                    prpGJBHitemKindSchema.setFamilyNo(prpPitemKindSchema.getFamilyNo());
                    prpGJBHitemKindSchema.setFamilyName(prpPitemKindSchema.getFamilyName());
                    prpGJBHitemKindSchema.setRationType(prpPitemKindSchema.getRationType());
                    prpGJBHitemKindSchema.setKindCode(prpPitemKindSchema.getKindCode());
                    prpGJBHitemKindSchema.setKindName(prpPitemKindSchema.getKindName());
                    prpGJBHitemKindSchema.setItemNo(prpPitemKindSchema.getItemNo());
                    prpGJBHitemKindSchema.setItemCode(prpPitemKindSchema.getItemCode());
                    prpGJBHitemKindSchema.setItemDetailName(prpPitemKindSchema.getItemDetailName());
                    prpGJBHitemKindSchema.setModeCode(prpPitemKindSchema.getModeCode());
                    prpGJBHitemKindSchema.setModeName(prpPitemKindSchema.getModeName());
                    prpGJBHitemKindSchema.setStartDate(prpPitemKindSchema.getStartDate());
                    prpGJBHitemKindSchema.setStartHour(prpPitemKindSchema.getStartHour());
                    prpGJBHitemKindSchema.setEndDate(prpPitemKindSchema.getEndDate());
                    prpGJBHitemKindSchema.setEndHour(prpPitemKindSchema.getEndHour());
                    prpGJBHitemKindSchema.setModel(prpPitemKindSchema.getModel());
                    prpGJBHitemKindSchema.setBuyDate(prpPitemKindSchema.getBuyDate());
                    prpGJBHitemKindSchema.setAddressNo(prpPitemKindSchema.getAddressNo());
                    prpGJBHitemKindSchema.setCalculateFlag(prpPitemKindSchema.getCalculateFlag());
                    prpGJBHitemKindSchema.setCurrency(prpPitemKindSchema.getCurrency());
                    prpGJBHitemKindSchema.setUnitAmount(prpPitemKindSchema.getUnitAmount());
                    prpGJBHitemKindSchema.setQuantity(prpPitemKindSchema.getQuantity());
                    prpGJBHitemKindSchema.setUnit(prpPitemKindSchema.getUnit());
                    prpGJBHitemKindSchema.setValue(prpPitemKindSchema.getValue());
                    prpGJBHitemKindSchema.setAmount(prpPitemKindSchema.getAmount());
                    prpGJBHitemKindSchema.setRatePeriod(prpPitemKindSchema.getRatePeriod());
                    prpGJBHitemKindSchema.setRate(prpPitemKindSchema.getRate());
                    // In this one field, ShortRateFlag, the value is taken from
                    // prpCitemKindSchema, not from the endorsement item.
                    prpGJBHitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
                    prpGJBHitemKindSchema.setShortRate(prpPitemKindSchema.getShortRate());
                    prpGJBHitemKindSchema.setBasePremium(prpPitemKindSchema.getBasePremium());
                    prpGJBHitemKindSchema.setBenchMarkPremium(prpPitemKindSchema.getBenchMarkPremium());
                    prpGJBHitemKindSchema.setDiscount(prpPitemKindSchema.getDiscount());
                    prpGJBHitemKindSchema.setAdjustRate(prpPitemKindSchema.getAdjustRate());
                    prpGJBHitemKindSchema.setPremium(prpPitemKindSchema.getPremium());
                    prpGJBHitemKindSchema.setDeductibleRate(prpPitemKindSchema.getDeductibleRate());
                    prpGJBHitemKindSchema.setDeductible(prpPitemKindSchema.getDeductible());
                    prpGJBHitemKindSchema.setTotalLossRatio(prpPitemKindSchema.getTotalLossRatio());
                    prpGJBHitemKindSchema.setTriggerPoint(prpPitemKindSchema.getTriggerPoint());
                    strPToCFlag = prpCitemKindSchema.getFlag();
                    prpGJBHitemKindSchema.setFlag(new StringBuilder("I").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                    prpGJBHitemKindSchema.setRegionRate(prpPitemKindSchema.getRegionRate());
                    prpGJBHitemKindSchema.setDrinkRate(prpPitemKindSchema.getDrinkRate());
                    prpGJBHitemKindSchema.setDrunkRate(prpPitemKindSchema.getDrunkRate());
                    prpGJBHitemKindSchema.setUnitDayAmountSub(prpPitemKindSchema.getUnitDayAmountSub());
                    prpGJBHitemKindSchema.setDaySub(prpPitemKindSchema.getDaySub());
                    prpGJBHitemKindSchema.setCattleType(prpPitemKindSchema.getCattleType());
                    prpGJBHitemKindSchema.setUnitPersonLimitAmount(prpPitemKindSchema.getUnitPersonLimitAmount());
                    prpGJBHitemKindSchema.setUnitPersonAmount(prpPitemKindSchema.getUnitPersonAmount());
                    prpGJBHitemKindSchema.setPersonType(prpPitemKindSchema.getPersonType());
                    prpGJBHitemKindSchema.setLawSuitAmount(prpPitemKindSchema.getLawSuitAmount());
                    prpGJBHitemKindSchema.setBedNum(prpPitemKindSchema.getBedNum());
                    prpGJBHitemKindSchema.setBedPremium(prpPitemKindSchema.getBedPremium());
                    prpGJBHitemKindSchema.setHospitalPremium(prpPitemKindSchema.getHospitalPremium());
                    prpGJBHitemKindSchema.setKindWorkerNum(prpPitemKindSchema.getKindWorkerNum());
                    prpGJBHitemKindSchema.setKindWorkerPremium(prpPitemKindSchema.getKindWorkerPremium());
                    prpGJBHitemKindSchema.setClinicNum(prpPitemKindSchema.getClinicNum());
                    prpGJBHitemKindSchema.setClinicPremium(prpPitemKindSchema.getClinicPremium());
                    prpGJBHitemKindSchema.setNClinicNum(prpPitemKindSchema.getNClinicNum());
                    prpGJBHitemKindSchema.setNClinicPremium(prpPitemKindSchema.getNClinicPremium());
                    prpGJBHitemKindSchema.setRoomNum(prpPitemKindSchema.getRoomNum());
                    prpGJBHitemKindSchema.setRoomPremium(prpPitemKindSchema.getRoomPremium());
                    prpGJBHitemKindSchema.setNurseNum(prpPitemKindSchema.getNurseNum());
                    prpGJBHitemKindSchema.setNursePremium(prpPitemKindSchema.getNursePremium());
                    prpGJBHitemKindSchema.setWorkerPremium(prpPitemKindSchema.getWorkerPremium());
                    prpGJBHitemKindSchema.setWorkerNum(prpPitemKindSchema.getWorkerNum());
                    prpGJBHitemKindSchema.setQuantityNewBorn(prpPitemKindSchema.getQuantityNewBorn());
                    prpGJBHitemKindSchema.setChargeNewBornFlag(prpPitemKindSchema.getChargeNewBornFlag());
                    prpGJBHitemKindSchema.setUnitPremium(prpPitemKindSchema.getUnitPremium());
                    prpGJBHitemKindSchema.setOperationNum(prpPitemKindSchema.getOperationNum());
                    prpGJBHitemKindSchema.setOperationpremium(prpPitemKindSchema.getOperationpremium());
                    prpGJBHitemKindSchema.setMedicalRate(prpPitemKindSchema.getMedicalRate());
                    prpGJBHitemKindSchema.setPostRate(prpPitemKindSchema.getPostRate());
                    // For an added item, the GJBH change fields equal the full amount, premium and
                    // quantity, since the whole value is new. For example, an amount of "600"
                    // gives a ChgAmount of "600".
                    prpGJBHitemKindSchema.setChgAmount(prpPitemKindSchema.getAmount());
                    prpGJBHitemKindSchema.setChgPremium(prpPitemKindSchema.getPremium());
                    prpGJBHitemKindSchema.setChgQuantity(prpPitemKindSchema.getQuantity());
                    blPrpGJBHitemKind = new BLPrpGJBHitemKind();
                    blPrpGJBHitemKind.setArr(prpGJBHitemKindSchema);
                    blPrpGJBHitemKind.save(dbPool);
                }
                //删除
                if(prpPitemKindSchema.getFlag().length()>0 && prpPitemKindSchema.getFlag().substring(0,1).equals("D"))
                {
                    // search returns -1 when there is no match, and remove is only called for an
                    // index of zero or more. This is why a delete with no pending GJ entry is
                    // skipped safely.
                    int intCurr = blPrpGJitemKind.search(prpPitemKindSchema.getItemKindNo());
                    if( intCurr>=0 )
                    {
                        blPrpGJitemKind.remove(intCurr);
                    }
                    // The GJBH row for a delete copies the endorsement item's own change fields as
                    // they are, with no sign change here.
                    prpGJBHitemKindSchema = new PrpGJBHitemKindSchema();
                    prpGJBHitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                    prpGJBHitemKindSchema.setPolicyNo(prpPitemKindSchema.getPolicyNo());
                    prpGJBHitemKindSchema.setRiskCode(prpPitemKindSchema.getRiskCode());
                    prpGJBHitemKindSchema.setItemKindNo(prpPitemKindSchema.getItemKindNo());
                    prpGJBHitemKindSchema.setFamilyNo(prpPitemKindSchema.getFamilyNo());
                    prpGJBHitemKindSchema.setFamilyName(prpPitemKindSchema.getFamilyName());
                    prpGJBHitemKindSchema.setRationType(prpPitemKindSchema.getRationType());
                    prpGJBHitemKindSchema.setKindCode(prpPitemKindSchema.getKindCode());
                    prpGJBHitemKindSchema.setKindName(prpPitemKindSchema.getKindName());
                    prpGJBHitemKindSchema.setItemNo(prpPitemKindSchema.getItemNo());
                    prpGJBHitemKindSchema.setItemCode(prpPitemKindSchema.getItemCode());
                    prpGJBHitemKindSchema.setItemDetailName(prpPitemKindSchema.getItemDetailName());
                    prpGJBHitemKindSchema.setModeCode(prpPitemKindSchema.getModeCode());
                    prpGJBHitemKindSchema.setModeName(prpPitemKindSchema.getModeName());
                    prpGJBHitemKindSchema.setStartDate(prpPitemKindSchema.getStartDate());
                    prpGJBHitemKindSchema.setStartHour(prpPitemKindSchema.getStartHour());
                    prpGJBHitemKindSchema.setEndDate(prpPitemKindSchema.getEndDate());
                    prpGJBHitemKindSchema.setEndHour(prpPitemKindSchema.getEndHour());
                    prpGJBHitemKindSchema.setModel(prpPitemKindSchema.getModel());
                    prpGJBHitemKindSchema.setBuyDate(prpPitemKindSchema.getBuyDate());
                    prpGJBHitemKindSchema.setAddressNo(prpPitemKindSchema.getAddressNo());
                    prpGJBHitemKindSchema.setCalculateFlag(prpPitemKindSchema.getCalculateFlag());
                    prpGJBHitemKindSchema.setCurrency(prpPitemKindSchema.getCurrency());
                    prpGJBHitemKindSchema.setUnitAmount(prpPitemKindSchema.getUnitAmount());
                    prpGJBHitemKindSchema.setQuantity(prpPitemKindSchema.getQuantity());
                    prpGJBHitemKindSchema.setUnit(prpPitemKindSchema.getUnit());
                    prpGJBHitemKindSchema.setValue(prpPitemKindSchema.getValue());
                    prpGJBHitemKindSchema.setAmount(prpPitemKindSchema.getAmount());
                    prpGJBHitemKindSchema.setRatePeriod(prpPitemKindSchema.getRatePeriod());
                    prpGJBHitemKindSchema.setRate(prpPitemKindSchema.getRate());
                    prpGJBHitemKindSchema.setShortRateFlag(prpPitemKindSchema.getShortRateFlag());
                    prpGJBHitemKindSchema.setShortRate(prpPitemKindSchema.getShortRate());
                    prpGJBHitemKindSchema.setBasePremium(prpPitemKindSchema.getBasePremium());
                    prpGJBHitemKindSchema.setBenchMarkPremium(prpPitemKindSchema.getBenchMarkPremium());
                    prpGJBHitemKindSchema.setDiscount(prpPitemKindSchema.getDiscount());
                    prpGJBHitemKindSchema.setAdjustRate(prpPitemKindSchema.getAdjustRate());
                    prpGJBHitemKindSchema.setPremium(prpPitemKindSchema.getPremium());
                    prpGJBHitemKindSchema.setDeductibleRate(prpPitemKindSchema.getDeductibleRate());
                    prpGJBHitemKindSchema.setDeductible(prpPitemKindSchema.getDeductible());
                    prpGJBHitemKindSchema.setTotalLossRatio(prpPitemKindSchema.getTotalLossRatio());
                    prpGJBHitemKindSchema.setTriggerPoint(prpPitemKindSchema.getTriggerPoint());
                    String strPToCFlag = prpCitemKindSchema.getFlag();
                    // The "D" prefix is put on the tail of the policy item's flag, with the same
                    // length rule as at 142.
                    prpGJBHitemKindSchema.setFlag(new StringBuilder("D").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                    prpGJBHitemKindSchema.setRegionRate(prpPitemKindSchema.getRegionRate());
                    prpGJBHitemKindSchema.setDrinkRate(prpPitemKindSchema.getDrinkRate());
                    prpGJBHitemKindSchema.setDrunkRate(prpPitemKindSchema.getDrunkRate());
                    prpGJBHitemKindSchema.setUnitDayAmountSub(prpPitemKindSchema.getUnitDayAmountSub());
                    prpGJBHitemKindSchema.setDaySub(prpPitemKindSchema.getDaySub());
                    prpGJBHitemKindSchema.setCattleType(prpPitemKindSchema.getCattleType());
                    prpGJBHitemKindSchema.setUnitPersonLimitAmount(prpPitemKindSchema.getUnitPersonLimitAmount());
                    prpGJBHitemKindSchema.setUnitPersonAmount(prpPitemKindSchema.getUnitPersonAmount());
                    prpGJBHitemKindSchema.setPersonType(prpPitemKindSchema.getPersonType());
                    prpGJBHitemKindSchema.setLawSuitAmount(prpPitemKindSchema.getLawSuitAmount());
                    prpGJBHitemKindSchema.setBedNum(prpPitemKindSchema.getBedNum());
                    prpGJBHitemKindSchema.setBedPremium(prpPitemKindSchema.getBedPremium());
                    prpGJBHitemKindSchema.setHospitalPremium(prpPitemKindSchema.getHospitalPremium());
                    prpGJBHitemKindSchema.setKindWorkerNum(prpPitemKindSchema.getKindWorkerNum());
                    prpGJBHitemKindSchema.setKindWorkerPremium(prpPitemKindSchema.getKindWorkerPremium());
                    prpGJBHitemKindSchema.setClinicNum(prpPitemKindSchema.getClinicNum());
                    prpGJBHitemKindSchema.setClinicPremium(prpPitemKindSchema.getClinicPremium());
                    prpGJBHitemKindSchema.setNClinicNum(prpPitemKindSchema.getNClinicNum());
                    prpGJBHitemKindSchema.setNClinicPremium(prpPitemKindSchema.getNClinicPremium());
                    prpGJBHitemKindSchema.setRoomNum(prpPitemKindSchema.getRoomNum());
                    prpGJBHitemKindSchema.setRoomPremium(prpPitemKindSchema.getRoomPremium());
                    prpGJBHitemKindSchema.setNurseNum(prpPitemKindSchema.getNurseNum());
                    prpGJBHitemKindSchema.setNursePremium(prpPitemKindSchema.getNursePremium());
                    prpGJBHitemKindSchema.setWorkerPremium(prpPitemKindSchema.getWorkerPremium());
                    prpGJBHitemKindSchema.setWorkerNum(prpPitemKindSchema.getWorkerNum());
                    prpGJBHitemKindSchema.setQuantityNewBorn(prpPitemKindSchema.getQuantityNewBorn());
                    prpGJBHitemKindSchema.setChargeNewBornFlag(prpPitemKindSchema.getChargeNewBornFlag());
                    prpGJBHitemKindSchema.setUnitPremium(prpPitemKindSchema.getUnitPremium());
                    prpGJBHitemKindSchema.setOperationNum(prpPitemKindSchema.getOperationNum());
                    prpGJBHitemKindSchema.setOperationpremium(prpPitemKindSchema.getOperationpremium());
                    prpGJBHitemKindSchema.setMedicalRate(prpPitemKindSchema.getMedicalRate());
                    prpGJBHitemKindSchema.setPostRate(prpPitemKindSchema.getPostRate());
                    prpGJBHitemKindSchema.setChgAmount(prpPitemKindSchema.getChgAmount());
                    prpGJBHitemKindSchema.setChgPremium(prpPitemKindSchema.getChgPremium());
                    prpGJBHitemKindSchema.setChgQuantity(prpPitemKindSchema.getChgQuantity());
                    blPrpGJBHitemKind = new BLPrpGJBHitemKind();
                    blPrpGJBHitemKind.setArr(prpGJBHitemKindSchema);
                    blPrpGJBHitemKind.save(dbPool);
                }
                // The B branch only writes rows when blPrpCitemKind1 holds an item with the same
                // ItemKindNo. search returns -1 otherwise, and then nothing is written.
                if(prpPitemKindSchema.getFlag().length()>0 && prpPitemKindSchema.getFlag().substring(0,1).equals("B"))
                {
                    // intFindFlag is declared here but never read.
                    int intCurr = 0;
                    int intFindFlag = 0;
                    intCurr = blPrpCitemKind1.search(prpPitemKindSchema.getItemKindNo());
                    if( intCurr>=0 )
                    {
                        // The GJ row for B gets a blank-led flag, like the unchanged copy at 392.
                        // The GJBH row below gets "D".
                        prpGJitemKindSchema = new PrpGJitemKindSchema();
                        prpGJitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                        prpGJitemKindSchema.setPolicyNo(prpPitemKindSchema.getPolicyNo());
                        prpGJitemKindSchema.setRiskCode(prpPitemKindSchema.getRiskCode());
                        prpGJitemKindSchema.setItemKindNo(prpPitemKindSchema.getItemKindNo());
                        prpGJitemKindSchema.setFamilyNo(prpPitemKindSchema.getFamilyNo());
                        prpGJitemKindSchema.setFamilyName(prpPitemKindSchema.getFamilyName());
                        prpGJitemKindSchema.setRationType(prpPitemKindSchema.getRationType());
                        prpGJitemKindSchema.setKindCode(prpPitemKindSchema.getKindCode());
                        prpGJitemKindSchema.setKindName(prpPitemKindSchema.getKindName());
                        prpGJitemKindSchema.setItemNo(prpPitemKindSchema.getItemNo());
                        prpGJitemKindSchema.setItemCode(prpPitemKindSchema.getItemCode());
                        prpGJitemKindSchema.setItemDetailName(prpPitemKindSchema.getItemDetailName());
                        prpGJitemKindSchema.setModeCode(prpPitemKindSchema.getModeCode());
                        prpGJitemKindSchema.setModeName(prpPitemKindSchema.getModeName());
                        prpGJitemKindSchema.setStartDate(prpPitemKindSchema.getStartDate());
                        prpGJitemKindSchema.setStartHour(prpPitemKindSchema.getStartHour());
                        prpGJitemKindSchema.setEndDate(prpPitemKindSchema.getEndDate());
                        prpGJitemKindSchema.setEndHour(prpPitemKindSchema.getEndHour());
                        prpGJitemKindSchema.setModel(prpPitemKindSchema.getModel());
                        prpGJitemKindSchema.setBuyDate(prpPitemKindSchema.getBuyDate());
                        prpGJitemKindSchema.setAddressNo(prpPitemKindSchema.getAddressNo());
                        prpGJitemKindSchema.setCalculateFlag(prpPitemKindSchema.getCalculateFlag());
                        prpGJitemKindSchema.setCurrency(prpPitemKindSchema.getCurrency());
                        prpGJitemKindSchema.setUnitAmount(prpPitemKindSchema.getUnitAmount());
                        prpGJitemKindSchema.setQuantity(prpPitemKindSchema.getQuantity());
                        prpGJitemKindSchema.setUnit(prpPitemKindSchema.getUnit());
                        prpGJitemKindSchema.setValue(prpPitemKindSchema.getValue());
                        prpGJitemKindSchema.setAmount(prpPitemKindSchema.getAmount());
                        prpGJitemKindSchema.setRatePeriod(prpPitemKindSchema.getRatePeriod());
                        prpGJitemKindSchema.setRate(prpPitemKindSchema.getRate());
                        prpGJitemKindSchema.setShortRateFlag(prpPitemKindSchema.getShortRateFlag());
                        prpGJitemKindSchema.setShortRate(prpPitemKindSchema.getShortRate());
                        prpGJitemKindSchema.setBasePremium(prpPitemKindSchema.getBasePremium());
                        prpGJitemKindSchema.setBenchMarkPremium(prpPitemKindSchema.getBenchMarkPremium());
                        prpGJitemKindSchema.setDiscount(prpPitemKindSchema.getDiscount());
                        prpGJitemKindSchema.setAdjustRate(prpPitemKindSchema.getAdjustRate());
                        prpGJitemKindSchema.setPremium(prpPitemKindSchema.getPremium());
                        prpGJitemKindSchema.setDeductibleRate(prpPitemKindSchema.getDeductibleRate());
                        prpGJitemKindSchema.setDeductible(prpPitemKindSchema.getDeductible());
                        prpGJitemKindSchema.setTotalLossRatio(prpPitemKindSchema.getTotalLossRatio());
                        prpGJitemKindSchema.setTriggerPoint(prpPitemKindSchema.getTriggerPoint());
                        String strPToCFlag = prpCitemKindSchema.getFlag();
                        // The blank first character here matches the flag style used at 392.
                        prpGJitemKindSchema.setFlag(new StringBuilder(" ").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                        prpGJitemKindSchema.setRegionRate(prpPitemKindSchema.getRegionRate());
                        prpGJitemKindSchema.setDrinkRate(prpPitemKindSchema.getDrinkRate());
                        prpGJitemKindSchema.setDrunkRate(prpPitemKindSchema.getDrunkRate());
                        prpGJitemKindSchema.setUnitDayAmountSub(prpPitemKindSchema.getUnitDayAmountSub());
                        prpGJitemKindSchema.setDaySub(prpPitemKindSchema.getDaySub());
                        prpGJitemKindSchema.setCattleType(prpPitemKindSchema.getCattleType());
                        prpGJitemKindSchema.setUnitPersonLimitAmount(prpPitemKindSchema.getUnitPersonLimitAmount());
                        prpGJitemKindSchema.setUnitPersonAmount(prpPitemKindSchema.getUnitPersonAmount());
                        prpGJitemKindSchema.setPersonType(prpPitemKindSchema.getPersonType());
                        prpGJitemKindSchema.setLawSuitAmount(prpPitemKindSchema.getLawSuitAmount());
                        prpGJitemKindSchema.setBedNum(prpPitemKindSchema.getBedNum());
                        prpGJitemKindSchema.setBedPremium(prpPitemKindSchema.getBedPremium());
                        prpGJitemKindSchema.setHospitalPremium(prpPitemKindSchema.getHospitalPremium());
                        prpGJitemKindSchema.setKindWorkerNum(prpPitemKindSchema.getKindWorkerNum());
                        prpGJitemKindSchema.setKindWorkerPremium(prpPitemKindSchema.getKindWorkerPremium());
                        prpGJitemKindSchema.setClinicNum(prpPitemKindSchema.getClinicNum());
                        prpGJitemKindSchema.setClinicPremium(prpPitemKindSchema.getClinicPremium());
                        prpGJitemKindSchema.setNClinicNum(prpPitemKindSchema.getNClinicNum());
                        prpGJitemKindSchema.setNClinicPremium(prpPitemKindSchema.getNClinicPremium());
                        prpGJitemKindSchema.setRoomNum(prpPitemKindSchema.getRoomNum());
                        prpGJitemKindSchema.setRoomPremium(prpPitemKindSchema.getRoomPremium());
                        prpGJitemKindSchema.setNurseNum(prpPitemKindSchema.getNurseNum());
                        prpGJitemKindSchema.setNursePremium(prpPitemKindSchema.getNursePremium());
                        prpGJitemKindSchema.setWorkerPremium(prpPitemKindSchema.getWorkerPremium());
                        prpGJitemKindSchema.setWorkerNum(prpPitemKindSchema.getWorkerNum());
                        prpGJitemKindSchema.setQuantityNewBorn(prpPitemKindSchema.getQuantityNewBorn());
                        prpGJitemKindSchema.setChargeNewBornFlag(prpPitemKindSchema.getChargeNewBornFlag());
                        prpGJitemKindSchema.setUnitPremium(prpPitemKindSchema.getUnitPremium());
                        prpGJitemKindSchema.setOperationNum(prpPitemKindSchema.getOperationNum());
                        prpGJitemKindSchema.setOperationpremium(prpPitemKindSchema.getOperationpremium());
                        prpGJitemKindSchema.setMedicalRate(prpPitemKindSchema.getMedicalRate());
                        prpGJitemKindSchema.setPostRate(prpPitemKindSchema.getPostRate());
                        prpGJitemKindSchema.setChgAmount(prpPitemKindSchema.getChgAmount());
                        prpGJitemKindSchema.setChgPremium(prpPitemKindSchema.getChgPremium());
                        prpGJitemKindSchema.setChgQuantity(prpPitemKindSchema.getChgQuantity());
                        prpGJitemKindSchema.setChgUnitPremium(prpPitemKindSchema.getChgUnitPremium());
                        blPrpGJitemKind.setArr(prpGJitemKindSchema);
                        prpGJBHitemKindSchema = new PrpGJBHitemKindSchema();
                        prpGJBHitemKindSchema.setEndorseNo(prpPitemKindSchema.getEndorseNo());
                        prpGJBHitemKindSchema.setPolicyNo(prpPitemKindSchema.getPolicyNo());
                        prpGJBHitemKindSchema.setRiskCode(prpPitemKindSchema.getRiskCode());
                        prpGJBHitemKindSchema.setItemKindNo(prpPitemKindSchema.getItemKindNo());
                        prpGJBHitemKindSchema.setFamilyNo(prpPitemKindSchema.getFamilyNo());
                        prpGJBHitemKindSchema.setFamilyName(prpPitemKindSchema.getFamilyName());
                        prpGJBHitemKindSchema.setRationType(prpPitemKindSchema.getRationType());
                        prpGJBHitemKindSchema.setKindCode(prpPitemKindSchema.getKindCode());
                        prpGJBHitemKindSchema.setKindName(prpPitemKindSchema.getKindName());
                        prpGJBHitemKindSchema.setItemNo(prpPitemKindSchema.getItemNo());
                        prpGJBHitemKindSchema.setItemCode(prpPitemKindSchema.getItemCode());
                        prpGJBHitemKindSchema.setItemDetailName(prpPitemKindSchema.getItemDetailName());
                        prpGJBHitemKindSchema.setModeCode(prpPitemKindSchema.getModeCode());
                        prpGJBHitemKindSchema.setModeName(prpPitemKindSchema.getModeName());
                        prpGJBHitemKindSchema.setStartDate(prpPitemKindSchema.getStartDate());
                        prpGJBHitemKindSchema.setStartHour(prpPitemKindSchema.getStartHour());
                        prpGJBHitemKindSchema.setEndDate(prpPitemKindSchema.getEndDate());
                        prpGJBHitemKindSchema.setEndHour(prpPitemKindSchema.getEndHour());
                        prpGJBHitemKindSchema.setModel(prpPitemKindSchema.getModel());
                        prpGJBHitemKindSchema.setBuyDate(prpPitemKindSchema.getBuyDate());
                        prpGJBHitemKindSchema.setAddressNo(prpPitemKindSchema.getAddressNo());
                        prpGJBHitemKindSchema.setCalculateFlag(prpPitemKindSchema.getCalculateFlag());
                        prpGJBHitemKindSchema.setCurrency(prpPitemKindSchema.getCurrency());
                        prpGJBHitemKindSchema.setUnitAmount(prpPitemKindSchema.getUnitAmount());
                        prpGJBHitemKindSchema.setQuantity(prpPitemKindSchema.getQuantity());
                        prpGJBHitemKindSchema.setUnit(prpPitemKindSchema.getUnit());
                        prpGJBHitemKindSchema.setValue(prpPitemKindSchema.getValue());
                        prpGJBHitemKindSchema.setAmount(prpPitemKindSchema.getAmount());
                        prpGJBHitemKindSchema.setRatePeriod(prpPitemKindSchema.getRatePeriod());
                        prpGJBHitemKindSchema.setRate(prpPitemKindSchema.getRate());
                        prpGJBHitemKindSchema.setShortRateFlag(prpPitemKindSchema.getShortRateFlag());
                        prpGJBHitemKindSchema.setShortRate(prpPitemKindSchema.getShortRate());
                        prpGJBHitemKindSchema.setBasePremium(prpPitemKindSchema.getBasePremium());
                        prpGJBHitemKindSchema.setBenchMarkPremium(prpPitemKindSchema.getBenchMarkPremium());
                        prpGJBHitemKindSchema.setDiscount(prpPitemKindSchema.getDiscount());
                        prpGJBHitemKindSchema.setAdjustRate(prpPitemKindSchema.getAdjustRate());
                        prpGJBHitemKindSchema.setPremium(prpPitemKindSchema.getPremium());
                        prpGJBHitemKindSchema.setDeductibleRate(prpPitemKindSchema.getDeductibleRate());
                        prpGJBHitemKindSchema.setDeductible(prpPitemKindSchema.getDeductible());
                        prpGJBHitemKindSchema.setTotalLossRatio(prpPitemKindSchema.getTotalLossRatio());
                        prpGJBHitemKindSchema.setTriggerPoint(prpPitemKindSchema.getTriggerPoint());
                        strPToCFlag = prpCitemKindSchema.getFlag();
                        // The GJBH row for B is flagged "D" even though the endorsement flag
                        // starts with "B".
                        prpGJBHitemKindSchema.setFlag(new StringBuilder("D").append(strPToCFlag.substring(1,strPToCFlag.length())).toString());
                        prpGJBHitemKindSchema.setRegionRate(prpPitemKindSchema.getRegionRate());
                        prpGJBHitemKindSchema.setDrinkRate(prpPitemKindSchema.getDrinkRate());
                        prpGJBHitemKindSchema.setDrunkRate(prpPitemKindSchema.getDrunkRate());
                        prpGJBHitemKindSchema.setUnitDayAmountSub(prpPitemKindSchema.getUnitDayAmountSub());
                        prpGJBHitemKindSchema.setDaySub(prpPitemKindSchema.getDaySub());
                        prpGJBHitemKindSchema.setCattleType(prpPitemKindSchema.getCattleType());
                        prpGJBHitemKindSchema.setUnitPersonLimitAmount(prpPitemKindSchema.getUnitPersonLimitAmount());
                        prpGJBHitemKindSchema.setUnitPersonAmount(prpPitemKindSchema.getUnitPersonAmount());
                        prpGJBHitemKindSchema.setPersonType(prpPitemKindSchema.getPersonType());
                        prpGJBHitemKindSchema.setLawSuitAmount(prpPitemKindSchema.getLawSuitAmount());
                        prpGJBHitemKindSchema.setBedNum(prpPitemKindSchema.getBedNum());
                        prpGJBHitemKindSchema.setBedPremium(prpPitemKindSchema.getBedPremium());
                        prpGJBHitemKindSchema.setHospitalPremium(prpPitemKindSchema.getHospitalPremium());
                        prpGJBHitemKindSchema.setKindWorkerNum(prpPitemKindSchema.getKindWorkerNum());
                        prpGJBHitemKindSchema.setKindWorkerPremium(prpPitemKindSchema.getKindWorkerPremium());
                        prpGJBHitemKindSchema.setClinicNum(prpPitemKindSchema.getClinicNum());
                        prpGJBHitemKindSchema.setClinicPremium(prpPitemKindSchema.getClinicPremium());
                        prpGJBHitemKindSchema.setNClinicNum(prpPitemKindSchema.getNClinicNum());
                        prpGJBHitemKindSchema.setNClinicPremium(prpPitemKindSchema.getNClinicPremium());
                        prpGJBHitemKindSchema.setRoomNum(prpPitemKindSchema.getRoomNum());
                        prpGJBHitemKindSchema.setRoomPremium(prpPitemKindSchema.getRoomPremium());
                        prpGJBHitemKindSchema.setNurseNum(prpPitemKindSchema.getNurseNum());
                        prpGJBHitemKindSchema.setNursePremium(prpPitemKindSchema.getNursePremium());
                        prpGJBHitemKindSchema.setWorkerPremium(prpPitemKindSchema.getWorkerPremium());
                        prpGJBHitemKindSchema.setWorkerNum(prpPitemKindSchema.getWorkerNum());
                        prpGJBHitemKindSchema.setQuantityNewBorn(prpPitemKindSchema.getQuantityNewBorn());
                        prpGJBHitemKindSchema.setChargeNewBornFlag(prpPitemKindSchema.getChargeNewBornFlag());
                        prpGJBHitemKindSchema.setUnitPremium(prpPitemKindSchema.getUnitPremium());
                        prpGJBHitemKindSchema.setOperationNum(prpPitemKindSchema.getOperationNum());
                        prpGJBHitemKindSchema.setOperationpremium(prpPitemKindSchema.getOperationpremium());
                        prpGJBHitemKindSchema.setMedicalRate(prpPitemKindSchema.getMedicalRate());
                        prpGJBHitemKindSchema.setPostRate(prpPitemKindSchema.getPostRate());
                        prpGJBHitemKindSchema.setChgAmount(prpPitemKindSchema.getChgAmount());
                        prpGJBHitemKindSchema.setChgPremium(prpPitemKindSchema.getChgPremium());
                        prpGJBHitemKindSchema.setChgQuantity(prpPitemKindSchema.getChgQuantity());
                        blPrpGJBHitemKind = new BLPrpGJBHitemKind();
                        blPrpGJBHitemKind.setArr(prpGJBHitemKindSchema);
                        // Like the other GJBH rows, this one is saved at once, not batched with
                        // the GJ rows.
                        blPrpGJBHitemKind.save(dbPool);
                    }
                }                
            }
            // All GJ rows collected for one endorsement are saved together at the end of its pass.
            // Each endorsement starts from a new BLPrpGJitemKind at 81, so no rows carry over from
            // one endorsement to the next.
            blPrpGJitemKind.save(dbPool);
        }
    }
}
