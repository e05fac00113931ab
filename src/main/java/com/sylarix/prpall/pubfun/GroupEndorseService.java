package com.sylarix.prpall.pubfun;

import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCvirturlItem;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance state apart from the static logger, so any instance can serve every call; all
 * lasting state lives in the database and in the BL/DB objects each method creates locally.
 */
public class GroupEndorseService {
    
    /**
     * Used only by compareNumber, to log a parse failure before it is rethrown as a
     * RuntimeException.
     */
    private static final Log logger = LogFactory.getLog(GroupEndorseService.class);

    /**
     * 输入riskCode, true为集体险种,false为非集体险种.
     * @param riskCode
     * @return
     * @throws UserException
     */
    public static boolean isGroupProposal(String riskCode) throws UserException {
        // The test is a plain indexOf on the CREATE_VIRTUALITEM_RISK property text, so a match
        // anywhere counts; with a property of 2714,3221 the call returns true for 2714 and also
        // for 27 or 4,32. A null riskCode makes indexOf throw NullPointerException.
        String strRiskCode = SysConfig.getProperty("CREATE_VIRTUALITEM_RISK");
        if(strRiskCode.indexOf(riskCode) > -1){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * 根据blProposal创建虚拟标的
     * @param blProposal
     * @throws Exception
     */
    public void createVirtualItem(BLProposal blProposal) throws Exception {
        // Only the first main row supplies the proposal number; it is used later to delete the
        // proposal's existing rows, so the save below replaces them rather than adding to them.
        String strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();
        // One new virtual schema is built and handed to setArr for each proposal item kind, all in
        // memory before any connection is opened.
        for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
            PrpTitemKindSchema prpTitemKindSchema = blPrpTitemKind.getArr(i);
            PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
            //2605,2606,2609险种的费率乘以调整系数.
            if ("2605".equals(prpTitemKindSchema.getRiskCode()) || "2606".equals(prpTitemKindSchema.getRiskCode()) 
                    || "2609".equals(prpTitemKindSchema.getRiskCode())) {
                // The rate is scaled by the adjust rate read as a percentage and written back onto
                // the proposal's own item kind, so the caller's blProposal also holds the new rate
                // afterwards; for example rate 5 and adjustRate 80 give 5 * 80 / 100 = 4.0, stored
                // as the text 4.0.
                double rate = Double.parseDouble(Str.chgStrZero(prpTitemKindSchema.getRate()));
                double adjustRate = Double.parseDouble(Str.chgStrZero(prpTitemKindSchema.getAdjustRate()));
                rate = rate * adjustRate / 100;
                prpTitemKindSchema.setRate(rate + "");

            }
            //如果是养殖牛,赋值cattleType到rationType
            if ("3221".equals(prpTitemKindSchema.getRiskCode())) {
                // Done before the copy below so that the 3221 virtual row carries cattleType in
                // its rationType field, which is the field generateCondition filters on for risk
                // 3221.
                prpTitemKindSchema.setRationType(prpTitemKindSchema.getCattleType());
            }
            // copySimpleObject fills the new virtual schema from the item kind; the two flags set
            // next then override whatever the copy put in them.
            DataUtils.copySimpleObject(prpCvirturlItemSchema, prpTitemKindSchema);
            //创建的标的信息是虚拟标的
            prpCvirturlItemSchema.setVirturlFlag("1");
            //创建的标的信息是没有限额的标志
            prpCvirturlItemSchema.setAmountFlag("0");
            blPrpCvirturlItem.setArr(prpCvirturlItemSchema);
        }
        // The connection is opened only after every virtual schema is built, so a parse failure in
        // the loop above throws before the database is touched.
        DbPool dbpool = new DbPool();
        //开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // cancel runs before save on the same connection; in the reverse order the rows just saved
        // would be deleted again. Any exception is rethrown unchanged, and the finally block
        // closes the connection on both paths.
        try {
            //如果有老的数据,则先删除老数据.
            blPrpCvirturlItem.cancel(dbpool, strProposalNo);
            //保存新的数据.
            blPrpCvirturlItem.save(dbpool);
        } catch(Exception e) {
            throw e;
        } finally {
            //关闭数据库连接
            dbpool.close();
        }        
    }
    
    /**
     * 更新虚拟标保单号.
     * @param iPolicyNo 保单号
     * @param iProposalNo 投保单号
     * @throws Exception
     */
    public void updateVirtualItem(DbPool dbpool, String iPolicyNo, String iProposalNo) throws Exception {
        // Stamps the policy number on every prpcvirturlitem row of the proposal, virtual and
        // family rows alike, because the statement filters only by proposalno. It runs on the
        // caller's connection and never commits, so the change belongs to whatever transaction the
        // caller has open.
        String strUpdateSql = ("update prpcvirturlitem set policyno = ? where proposalno = ?"); 
        dbpool.prepareStatement(strUpdateSql) ;
        dbpool.setString(1,iPolicyNo);
        dbpool.setString(2,iProposalNo);
        dbpool.executePreparedUpdate() ;
        dbpool.closePreparedStatement() ;  
    }
    
    
    /**
     * 根据BLCPolicy和批单更新blPrpCvirturlItem
     * @param blCPolicy
     * @throws Exception
     */
    public void endorVirtualItem(DbPool dbpool, BLCPolicy blCPolicy,String strEndorNo) throws UserException, Exception {
        // All policy-level values come from the first main row of blCPolicy; strProposqlNo is
        // later written onto each household template before family rows are built from it.
        String iPolicyNo = blCPolicy.getBLPrpCPmain().getArr(0).getPolicyNo();
        String strRiskCode = blCPolicy.getBLPrpCPmain().getArr(0).getRiskCode();
        String strClassCode = blCPolicy.getBLPrpCPmain().getArr(0).getClassCode();
        String strProposqlNo = blCPolicy.getBLPrpCPmain().getArr(0).getProposalNo();
        String iItemKindno = "";
        BLEndorse blEndorse = new BLEndorse();
    
        // Loads the endorsement by number so that its item kinds (with flag and change values) and
        // its head (with the endorsement type) can be compared with the policy below.
        blEndorse.getData(dbpool,strEndorNo);
        // Only virtual rows of the policy are loaded here; their in-memory copies are changed
        // inside the loop and written back by the single update after it.
        String iWherePart = "policyno = '" + escapeSql(iPolicyNo) + "' and virturlflag='1'";
        //查询prpcvirturlitem
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        blPrpCvirturlItem.query(dbpool, iWherePart);
        BLPrpCvirturlItem blPrpCfamilyItem = new BLPrpCvirturlItem();
        PrpCvirturlItemSchema prpCvirturlItemSchema = null;
        PrpCPitemKindSchema prpCPitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
        //查询原保单分项险别.
        BLPrpCPitemKind blPrpCPitemKind = blCPolicy.getBLPrpCPitemKind();
        BLPrpPitemKind blPrpPitemKind = blEndorse.getBLPrpPitemKind();
        // With no endorsement item kinds the method leaves at once, so not even the final
        // virtual-row update runs.
        if (blPrpPitemKind.getSize() == 0) {            
            return;
        }
        
        //批改类型为14时,不处理家庭信息.
        if ("14".equals(blEndorse.getBLPrpPhead().getArr(0).getEndorType())) {         
            // Returning here, before the loop, also skips the virtual-row update and every insert,
            // not only the family handling.
            return;
        }
        
        // 查询保单下不重复的户
        BLPrpCvirturlItem blPrpCDisFamliItem = new BLPrpCvirturlItem();
        // Loads one row per distinct household of the policy and risk; these rows act as templates
        // for new family rows whenever the endorsement inserts an item kind. The same template
        // objects serve every inserted item kind, so the riskCode and proposalNo written onto them
        // below persist between iterations.
        blPrpCDisFamliItem.queryDistinctFamily(dbpool,iPolicyNo,strRiskCode);
        // Keys are houseNumber + kindCode + itemCode joined without a separator; the map lives for
        // the whole call, so a house gets at most one 0305 family row per kind and item code
        // across all inserted ZH item kinds. For example house 12, kind 030501 and item 001 give
        // the key 12030501001.
        Map ZH0305 = new HashMap();     //用来判别ZH类型的0305是否一个险别下一个户号对应一条      
        // 遍历每个险别
        for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
            // Each policy item kind is paired with at most one endorsement item kind and one
            // virtual row by itemKindNo; in both searches the first match wins.
            prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
            //2605,2606,2609险种的费率乘以调整系数.
            if ("2605".equals(prpCPitemKindSchema.getRiskCode()) || "2606".equals(prpCPitemKindSchema.getRiskCode()) 
                    || "2609".equals(prpCPitemKindSchema.getRiskCode())) {
                // Same rate scaling as in createVirtualItem, here on the policy's item kind in
                // memory; the scaled rate is what the hasValueP && hasValueCv branch later copies
                // onto the virtual row.
                double rate = Double.parseDouble(Str.chgStrZero(prpCPitemKindSchema.getRate()));
                double adjustRate = Double.parseDouble(Str.chgStrZero(prpCPitemKindSchema.getAdjustRate()));
                rate = rate * adjustRate / 100;
                prpCPitemKindSchema.setRate(rate + "");
            }
            //如果是养殖牛,赋值cattleType到rationType
            if ("3221".equals(prpCPitemKindSchema.getRiskCode())) {
                prpCPitemKindSchema.setRationType(prpCPitemKindSchema.getCattleType());
            }
            iItemKindno = prpCPitemKindSchema.getItemKindNo(); 
            // The three flags are reset for every item kind, but prpPitemKindSchema and
            // prpCvirturlItemSchema keep the previous iteration's objects when no match is found,
            // so they may be read only while hasValueP or hasValueCv is true.
            boolean hasValueP = false;
            boolean hasValueCv = false;
            boolean hasInsertCv = false;
            String flag = "";
            
            //对有没有查询到Prppitemkind标的进行赋值.
            for(int j =0; j< blPrpPitemKind.getSize(); j++) {
                 // Matching is by itemKindNo alone; when nothing matches, flag stays empty, which
                 // keeps the insert branch below from running.
                 if (iItemKindno.equals(blPrpPitemKind.getArr(j).getItemKindNo())){
                     prpPitemKindSchema = blPrpPitemKind.getArr(j);
                     hasValueP = true;
                     flag = prpPitemKindSchema.getFlag();
                     break;
                 }
             }
            //对有没有查询到PrpCvirturlItem标的进行赋值.
            for (int j =0; j<blPrpCvirturlItem.getSize(); j++) {
                // A policy item kind with no virtual row gets neither the change-value update nor
                // the updateFamily call below.
                if (iItemKindno.equals(blPrpCvirturlItem.getArr(j).getItemKindNo())){
                    prpCvirturlItemSchema = blPrpCvirturlItem.getArr(j);
                    hasValueCv = true; 
                    break;
                }
            }
            //如果批单中FLAG为insert,则进行插入并更新所有户或人的保额保费.
            if (flag != null && !"".equals(flag) && "I".equals(flag.substring(0, 1))) {
                // 添加PrpCvirTurItem.
                hasInsertCv = true;
                String strUnitAmount = "";
                // One DB object, created before the loop, is reused for every inserted item kind;
                // copySimpleObject refills it from the current item kind each time.
                DataUtils.copySimpleObject(dbPrpCvirturlItem, prpCPitemKindSchema);
                // 计算单位保额
                strUnitAmount = String.valueOf(Double.parseDouble(ChgData.chgStrZero(dbPrpCvirturlItem.getAmount())) 
                        /Double.parseDouble(ChgData.chgStrZero(dbPrpCvirturlItem.getQuantity())));
                //0309险种直接取险别的单位保额
                if("0309".equals(prpCPitemKindSchema.getRiskCode())){
                	// The unit amount is normally the item kind's amount divided by its quantity,
                	// e.g. 10000 / 50 gives 200.0; for risk 0309 the item kind's own unitAmount
                	// replaces that quotient.
                	strUnitAmount = prpCPitemKindSchema.getUnitAmount();
                }
                dbPrpCvirturlItem.setUnitAmount(strUnitAmount);
                // 创建的标的信息是虚拟标的
                dbPrpCvirturlItem.setVirturlFlag("1");
                // 创建的标的信息是没有限额的标志
                dbPrpCvirturlItem.setAmountFlag("0");
                // 设置投保单号
                dbPrpCvirturlItem.setProposalNo(blPrpCvirturlItem.getArr(0).getProposalNo());
                // The proposal number comes from the first loaded virtual row, so this path needs
                // at least one existing virtual row for the policy. The virtual row is inserted
                // before the family rows so that the later subtraction, which selects virtual rows
                // by proposal and kind code on the same connection, can include it.
                dbPrpCvirturlItem.insert(dbpool);
                // allItemList gathers the family rows for this one item kind and dbQuantitySum
                // their total; each quantity is rounded to 4 decimals and the running sum rounded
                // again, e.g. 1.23456 and 2.5 give 1.2346 + 2.5 = 3.7346.
                List allItemList = new ArrayList();
                double dbQuantitySum = 0;
                //查询所有的户/人,并依次插入.
                for (int k = 0; k < blPrpCDisFamliItem.getSize(); k++) {
                    PrpCvirturlItemSchema prpCDisFamlitemSchema = blPrpCDisFamliItem.getArr(k);
                    // Writes the policy's risk code and proposal number onto the shared household
                    // template; createVirturlItemListForInsert reads that riskCode to look up the
                    // calculator.
                    prpCDisFamlitemSchema.setRiskCode(strRiskCode);
                    prpCDisFamlitemSchema.setProposalNo(strProposqlNo);
                    String strRationType = prpCDisFamlitemSchema.getRationType();
                    String strItemCode = prpCDisFamlitemSchema.getItemCode();
                    String strKindcode = prpCDisFamlitemSchema.getKindCode();

                    // Household selection: for 2714, 3221 and 2742 a household qualifies only when
                    // its rationType equals the item kind's; for ZH01 and ZH02 the test happens
                    // below by kind-code prefix; for every other risk the item codes must be
                    // equal. equals is called on the household's values, so a null rationType or
                    // itemCode there throws.
                    if("2714".equals(strRiskCode)||"3221".equals(strRiskCode)||"2742".equals(strRiskCode)){
                        // 对于2714,3221,2742只根据rationtype来区分
                        if(!strRationType.equals(prpCPitemKindSchema.getRationType())){
                            continue;
                        }
                    }else if("ZH01".equals(strRiskCode)||"ZH02".equals(strRiskCode)){
                        // 综合险在下面按kindcode分别判断
                    }else{
                        // 对于非综合险,则必须相同的itemcode才可以看做是一项金额
                        if(!strItemCode.equals(prpCPitemKindSchema.getItemCode())){
                            continue;
                        }
                    }
                    
                    // Outside ZH01 and ZH02, every household that passed the filter above yields
                    // one family row and adds its quantity to the sum.
                    if(!"ZH01".equals(strRiskCode)&&!"ZH02".equals(strRiskCode)){
                        // 不是综合险直接插入标的数据
                        dbQuantitySum = Str.round(dbQuantitySum
                                + Str.round(Double.parseDouble(ChgData.chgStrZero(prpCDisFamlitemSchema.getQuantity())),4),4);
                        PrpCvirturlItemSchema newPrpCvirturlItemSchema = createVirturlItemListForInsert(prpCPitemKindSchema,
                                prpCDisFamlitemSchema);
                        allItemList.add(newPrpCvirturlItemSchema);
                    }else if("ZH01".equals(strRiskCode)||"ZH02".equals(strRiskCode)){
                        // 综合险处理,对于农房按户号和itemcode合并,对于牲畜则按rationtype合并.
                        
                        // 对于牲畜来说必须rationtype相同才可以相加处理
                        if(!strRationType.equals("")&&
                                strKindcode.substring(0,4).equals("2714")){
                            // Under ZH, a household with a rationType and a kind code starting
                            // with 2714 joins only item kinds with the same rationType.
                            // substring(0,4) needs a kind code of at least four characters.
                            if(strRationType.equals(prpCPitemKindSchema.getRationType())){
                                dbQuantitySum = Str.round(dbQuantitySum
                                        + Str.round(Double.parseDouble(ChgData.chgStrZero(prpCDisFamlitemSchema.getQuantity())),4),4);
                                PrpCvirturlItemSchema newPrpCvirturlItemSchema = createVirturlItemListForInsert(prpCPitemKindSchema,
                                        prpCDisFamlitemSchema);
                                allItemList.add(newPrpCvirturlItemSchema);
                            }
                        }else if(strRationType.equals("")&&
                                strKindcode.substring(0,4).equals("0305")){
                            // 农房一个户号在同一险别下只插入一条
                            if(!ZH0305.containsKey(prpCDisFamlitemSchema.getHouseNumber()+prpCPitemKindSchema.getKindCode()+
                                                   prpCPitemKindSchema.getItemCode())){
                                // A ZH household with no rationType and a kind code starting with
                                // 0305 adds a row and its quantity only the first time its key
                                // appears, so several household rows of one house count once per
                                // kind and item code. Households that fit neither ZH branch are
                                // skipped.
                                dbQuantitySum = Str.round(dbQuantitySum
                                                          + Str.round(Double.parseDouble(ChgData.chgStrZero(prpCDisFamlitemSchema.getQuantity())),4),4);
                                PrpCvirturlItemSchema newPrpCvirturlItemSchema = createVirturlItemListForInsert(prpCPitemKindSchema,
                                                                                                                prpCDisFamlitemSchema);
                                allItemList.add(newPrpCvirturlItemSchema);
                                //标识此户号已对应该险别
                                ZH0305.put(prpCDisFamlitemSchema.getHouseNumber()+prpCPitemKindSchema.getKindCode()+
                                           prpCPitemKindSchema.getItemCode(),"");
                            }
                        }
                    }
                }
                
                // When no household qualified nothing more is written; otherwise the rows get
                // fresh item kind numbers and dbQuantitySum is subtracted from the virtual rows of
                // this kind, ration type and item code, all on the caller's connection.
                if(allItemList.size()>0){
                    // 一次插入n户下同一险别的标的并更新虚拟标的
                    insertFamilyInfo(dbpool, allItemList, strProposqlNo, dbQuantitySum,prpCPitemKindSchema.getRationType(),prpCPitemKindSchema.getKindCode(),prpCPitemKindSchema.getItemCode());
                }
            }
            //如果批单中有原险别的数据,则更新该险别.
            if (hasValueP && hasValueCv) {
                // Applies the endorsement change to the in-memory virtual row: premium and
                // quantity grow by the change values, while rate and unit amount are copied from
                // the policy item kind. Premium is adjusted by chgPremium only, not recomputed
                // from the new amount.
                prpCvirturlItemSchema.setPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getPremium())) + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())))); 
                prpCvirturlItemSchema.setQuantity(String.valueOf(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity())) + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgQuantity()))));
                prpCvirturlItemSchema.setRate(prpCPitemKindSchema.getRate()); 
                prpCvirturlItemSchema.setUnitAmount(prpCPitemKindSchema.getUnitAmount()); 
                // Runs after quantity is updated because it reads the new quantity back; e.g.
                // quantity 50 with chgQuantity -5 and unit amount 200 gives 45 and an amount of
                // 9000.0.
                prpCvirturlItemSchema.setAmount(String.valueOf(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity())) * Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getUnitAmount()))));              
                prpCvirturlItemSchema.setFlag(prpPitemKindSchema.getFlag());
            }
            
            // Existing item kinds that have a virtual row pass it to updateFamily; item kinds
            // inserted in this call skip it because their family rows were just built. After the
            // loop, blPrpCvirturlItem.update writes every virtual row changed in memory in one
            // call.
            if (!hasInsertCv && hasValueCv) {                
                // 更新此险别下的家庭信息
                blPrpCfamilyItem.updateFamily(dbpool, prpCvirturlItemSchema,strClassCode,strRiskCode);
            }
        }
        
        //更新blPrpCvirturlItem
        blPrpCvirturlItem.update(dbpool);
    }
    
    /**
     * 校检分摊后虚拟标的是否有负保费/保额的情况
     * @param blEndorse
     * @throws UserException
     * @throws Exception
     */
    public void checkVirtualItem(BLEndorse blEndorse) throws UserException, Exception {
        
        // Validation only: nothing is written. Each virtual row of the endorsement's policy is
        // paired with the endorsement item kind of the same itemKindNo.
        String iPolicyNo = blEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
        String iItemKindno = "";
        String iWherePart = "policyno = '" + escapeSql(iPolicyNo) + "' and virturlflag='1'";
        //查询prpcvirturlitem
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        blPrpCvirturlItem.query(iWherePart);
        PrpCvirturlItemSchema prpCvirturlItemSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        BLPrpPitemKind blPrpPitemKind = blEndorse.getBLPrpPitemKind();
        for (int i = 0; i<blPrpCvirturlItem.getSize(); i++) {
            prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
            iItemKindno = prpCvirturlItemSchema.getItemKindNo();
            // Reset for every row so a match from the previous row is never reused; rows with no
            // matching endorsement item kind are skipped.
            prpPitemKindSchema = null;
            for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
                if (iItemKindno.equals(blPrpPitemKind.getArr(j).getItemKindNo())) {
                    prpPitemKindSchema = blPrpPitemKind.getArr(j);
                    break;
                }
            }
            if (prpPitemKindSchema == null) {
                continue;
            }
            //检查虚拟标的金额和数量是否小于0.如果被减,则直接报错退出.
            if (compareNumber(prpPitemKindSchema.getChgAmount(), prpCvirturlItemSchema.getAmount())) {
                //非法操作，弹出报错窗口.
                throw new UserException(-98,-2022,GroupEndorseService.class.getName());
            }
            // Amount and quantity are both checked, and the endorsement is rejected with code
            // -2022 when current value plus change is below zero, e.g. amount 1000 with chgAmount
            // -1200 gives -200. A sum of exactly zero passes.
            if (compareNumber(prpPitemKindSchema.getChgQuantity(), prpCvirturlItemSchema.getQuantity())) {
                //非法操作，弹出报错窗口.
                throw new UserException(-98,-2022,GroupEndorseService.class.getName());
            }
        }
    }

    /**
    * 在删除标的之前把被删除的数量加回虚拟标的. 
    * @param dbpool
    * @param strProposalNo
    * @param strWherePart
    * @throws UserException
    * @throws Exception
    */
    private void recoverVirtualItem(DbPool dbpool,String strProposalNo,String strWherePart) throws UserException, Exception {
        // strProposalNo is matched against the proposalno column; the risk code and calculator are
        // taken from the first virtual row found, so at least one virtual row must exist.
        String strWherePart2 = "proposalno = '"+escapeSql(strProposalNo)+"' And virturlflag = '1' ";
        // 得到删除项之前的虚拟标的
        BLPrpCvirturlItem blPrpCvirturlItemVirturl = new BLPrpCvirturlItem();
        blPrpCvirturlItemVirturl.query(strWherePart2);
        String strRiskCode = blPrpCvirturlItemVirturl.getArr(0).getRiskCode();
        double dbCalculator = getCalculator(strRiskCode);
        // The caller's condition is narrowed to family rows, so the same strWherePart that
        // deleteFamilys later deletes with selects the quantities summed here. It is concatenated
        // as given and must already be valid SQL.
        String strWherePart1 = strWherePart + " And virturlflag = '0'";
        DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
        BLPrpCvirturlItem blPrpCvirturlItem = null;
        // ZH01 and ZH02 use the ZH variant of the sum; each returned row carries rationType,
        // kindCode, itemCode and a summed quantity, and is matched to one virtual row below.
        if(!strRiskCode.equals("ZH01")&&!strRiskCode.equals("ZH02")){
            // 查询要删除的标的数量汇总
            blPrpCvirturlItem = dbPrpCvirturlItem.getSumQuantity(strWherePart1);
        }else{ 
            // 查询要删除的综合险标的数量汇总
            blPrpCvirturlItem = dbPrpCvirturlItem.getSumQuantityZH(strWherePart1);
        }
        //把此汇总数量加到虚拟标的中去.
        PrpCvirturlItemSchema prpCvirturlItemSchemaVirturl = null;
        for (int i = 0; i<blPrpCvirturlItem.getSize(); i++) {
            PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
            String strRationType = prpCvirturlItemSchema.getRationType();
            String strKindCode = prpCvirturlItemSchema.getKindCode();
            String strItemCode = prpCvirturlItemSchema.getItemCode();
            // Quantities here are parsed without chgStrZero, so a blank quantity or unit amount
            // throws NumberFormatException and, when called from deleteFamilys, rolls the deletion
            // back.
            double dblQuantity = Double.parseDouble(prpCvirturlItemSchema.getQuantity());
            double dblQuantityVirtur = 0;
            double dblUnitAmountVirtur = 0;
            //查找对应的虚拟标的,并得到quantity和unitamount
            int j = 0;
            // Matching rules: non-ZH rows need equal rationType and kindCode; ZH rows need equal
            // kind codes and, by prefix, 2714 also an equal rationType, while 0305 and 2603/2608
            // also need equal rationType and itemCode. After a break, the loop variables still
            // hold the matched row's quantity, unit amount and schema.
            for (; j< blPrpCvirturlItemVirturl.getSize(); j++) {    
                prpCvirturlItemSchemaVirturl = blPrpCvirturlItemVirturl.getArr(j);
                String strRationTypeVirturl = prpCvirturlItemSchemaVirturl.getRationType();
                String strKindCodeVirturl = prpCvirturlItemSchemaVirturl.getKindCode();
                String strItemCodeVirturl = prpCvirturlItemSchemaVirturl.getItemCode();
                dblQuantityVirtur = Double.parseDouble(prpCvirturlItemSchemaVirturl.getQuantity());
                dblUnitAmountVirtur = Double.parseDouble(prpCvirturlItemSchemaVirturl.getUnitAmount());
                if(!"ZH01".equals(strRiskCode)&&!strRiskCode.equals("ZH02")){
                    // 非综合险rationtype和kindcode相同即可找到
                    if(strRationTypeVirturl.equals(strRationType)&&strKindCodeVirturl.equals(strKindCode)){
                        break;
                    }
                }else if(strKindCodeVirturl.substring(0,4).equals("2714")&&strKindCodeVirturl.substring(0,4).equals(strKindCode.substring(0,4))){
                    // 综合险下2714需rationtype和kindcode相同
                    if(strRationTypeVirturl.equals(strRationType)&&strKindCodeVirturl.equals(strKindCode)){
                        break;
                    }
                }else if(strKindCodeVirturl.substring(0,4).equals("0305")&&strKindCodeVirturl.substring(0,4).equals(strKindCode.substring(0,4))){
                    if(strRationTypeVirturl.equals(strRationType)&&strItemCode.equals(strItemCodeVirturl)&&strKindCodeVirturl.equals(strKindCode)){
                        break;
                    }
                }else if((strKindCodeVirturl.substring(0,4).equals("2603")||strKindCodeVirturl.substring(0,4).equals("2608"))
                        &&strRationTypeVirturl.equals(strRationType)&&strItemCode.equals(strItemCodeVirturl)&&strKindCodeVirturl.equals(strKindCode)){
                    break;
                }
                // This test runs for every row not matched above, so for 2729 and 2731 an equal
                // kind code is enough even when ration types differ.
                if(("2729".equals(strRiskCode)||"2731".equals(strRiskCode))&&strKindCodeVirturl.equals(strKindCode)){
                    break;
                }
            }
            // j reaches the size only when no virtual row matched; that summed row is then skipped
            // and adds nothing.
            if (j == blPrpCvirturlItemVirturl.getSize()) {
                continue;
            }
            // Worked example: virtual quantity 40 plus 10 deleted gives 50; with unit amount 200
            // the amount is 10000.0, and with calculator 1000 and rate 3 the premium is 10000 /
            // 1000 * 3 = 30.0.
            prpCvirturlItemSchemaVirturl.setQuantity(String.valueOf(dblQuantityVirtur + dblQuantity));
            prpCvirturlItemSchemaVirturl.setAmount(String.valueOf((dblQuantityVirtur + dblQuantity)*dblUnitAmountVirtur));
            prpCvirturlItemSchemaVirturl.setPremium(String.valueOf(Double.parseDouble(prpCvirturlItemSchemaVirturl.getAmount()) / dbCalculator * 
                    Double.parseDouble(prpCvirturlItemSchemaVirturl.getRate())));
        }
        // All matched virtual rows are written in one update on the caller's connection, before
        // deleteFamilys removes the family rows.
        blPrpCvirturlItemVirturl.update(dbpool);
    }

    private double getCalculator(String strRiskCode)throws Exception {
        // Returns the risk's calculator from the risk table; every premium formula in this class
        // divides amount by it before multiplying by rate. A calculator of 0 gives an infinite or
        // NaN premium, since double division does not throw.
        DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
        dbPrpDrisk.getInfo(strRiskCode);        
        return Double.parseDouble(ChgData.chgStrZero(dbPrpDrisk.getCalculator()));
    }
    
    /**
     * 修改家庭或者人的信息
     * @param prpCvirturlItemSchemaNew 修改之后的信息
     * @throws UserException
     * @throws Exception
     */
    public void editFamily(
            PrpCvirturlItemSchema prpCvirturlItemSchemaNew
            ) throws UserException, Exception {
        // Works in its own connection and transaction: the virtual rows are updated first, then
        // the household's family rows, and a failure in either step rolls both back before the
        // exception is rethrown.
        DbPool dbpool = new DbPool();
        String strPolicyNo = prpCvirturlItemSchemaNew.getPolicyNo();
        try{
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            
            String strRiskCode = prpCvirturlItemSchemaNew.getRiskCode();
            DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
            dbPrpDrisk.getInfo(strRiskCode);              
            // Unlike getCalculator, the calculator text is parsed without chgStrZero, so a blank
            // value throws before beginTransaction is reached.
            double dbCalculator = Double.parseDouble(dbPrpDrisk.getCalculator());
            String strCondition = "";
            // The same condition narrows both queries below, so only the virtual rows and family
            // rows of the edited item code or ration type are touched.
            strCondition = generateCondition(strRiskCode, prpCvirturlItemSchemaNew.getItemCode()
                    , prpCvirturlItemSchemaNew.getRationType());
            
            dbpool.beginTransaction();
            String strWherePartOld = "policyno = '"+ escapeSql(strPolicyNo) +"'"
            + strCondition
            + " And virturlflag = '1' ";
            BLPrpCvirturlItem blPrpCvirturlItemOld = new BLPrpCvirturlItem(); 
            blPrpCvirturlItemOld.query(dbpool, strWherePartOld);
            // The change is old quantity minus new quantity, added to each matching virtual row:
            // lowering a family from 10 to 7 adds 3, turning a virtual quantity of 40 into 43, and
            // raising it takes the difference away.
            for(int i=0;i<blPrpCvirturlItemOld.getSize();i++){
                PrpCvirturlItemSchema prpCvirturlItemSchemaOld = blPrpCvirturlItemOld.getArr(i);
                //更新虚拟标的信息
                double chgQuantity = Double.parseDouble(prpCvirturlItemSchemaNew.getQuantityOld())
                        - Double.parseDouble(prpCvirturlItemSchemaNew.getQuantity());
                // Each virtual row reads its own quantity and unit amount, so when several virtual
                // rows match, each receives the full change.
                double dblQuantity = Double.parseDouble(prpCvirturlItemSchemaOld.getQuantity());
                prpCvirturlItemSchemaOld.setQuantity(String.valueOf(dblQuantity + chgQuantity));
                double dblUnitAmount = Double.parseDouble(prpCvirturlItemSchemaOld.getUnitAmount());
                prpCvirturlItemSchemaOld.setAmount(String.valueOf(dblUnitAmount * (dblQuantity + chgQuantity)));
                prpCvirturlItemSchemaOld.setPremium(String.valueOf(Double.parseDouble(prpCvirturlItemSchemaOld.getAmount()) / dbCalculator * 
                        Double.parseDouble(prpCvirturlItemSchemaOld.getRate())));
            }
            blPrpCvirturlItemOld.update(dbpool);
            
            // 更新此户的标的个人信息
            
            String strWherePart = "policyno = '"+ escapeSql(strPolicyNo) +"' And familyNo = '"+escapeSql(prpCvirturlItemSchemaNew.getFamilyNo())+"'"
            + strCondition
            + " And virturlflag = '0' ";
            BLPrpCvirturlItem blPrpCvirturlItem = null;
            blPrpCvirturlItem = new BLPrpCvirturlItem();
            // Only family rows of this policy and familyNo under the same condition are rewritten;
            // every field set below, quantity included, is overwritten with the edited values.
            blPrpCvirturlItem.query(dbpool, strWherePart);  
            
            for(int i=0;i<blPrpCvirturlItem.getSize();i++){
                PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
                prpCvirturlItemSchema.setFamilyName(prpCvirturlItemSchemaNew.getFamilyName());
                prpCvirturlItemSchema.setIdentifyNumber(prpCvirturlItemSchemaNew.getIdentifyNumber());
                prpCvirturlItemSchema.setFamilySex(prpCvirturlItemSchemaNew.getFamilySex());
                prpCvirturlItemSchema.setFamilyAge(prpCvirturlItemSchemaNew.getFamilyAge());
                prpCvirturlItemSchema.setFamilyJobName(prpCvirturlItemSchemaNew.getFamilyJobName());
                prpCvirturlItemSchema.setSocietyFlag(prpCvirturlItemSchemaNew.getSocietyFlag());
                prpCvirturlItemSchema.setAddress(prpCvirturlItemSchemaNew.getAddress());
                prpCvirturlItemSchema.setQuantity(prpCvirturlItemSchemaNew.getQuantity());
                prpCvirturlItemSchema.setRemark(prpCvirturlItemSchemaNew.getRemark());
                prpCvirturlItemSchema.setEast(prpCvirturlItemSchemaNew.getEast());
                prpCvirturlItemSchema.setSouth(prpCvirturlItemSchemaNew.getSouth());
                prpCvirturlItemSchema.setWest(prpCvirturlItemSchemaNew.getWest());
                prpCvirturlItemSchema.setNorth(prpCvirturlItemSchemaNew.getNorth());
                prpCvirturlItemSchema.setRoomQuantity(prpCvirturlItemSchemaNew.getRoomQuantity());
                prpCvirturlItemSchema.setBenName(prpCvirturlItemSchemaNew.getBenName());
                prpCvirturlItemSchema.setBenIdentifyNumber(prpCvirturlItemSchemaNew.getBenIdentifyNumber());
                // 修改完成后需要重新算保额和保费
                prpCvirturlItemSchema.setAmount(String.valueOf(
                        Double.parseDouble(prpCvirturlItemSchema.getQuantity())*
                        Double.parseDouble(prpCvirturlItemSchema.getUnitAmount())
                ));
                // Premium follows from the amount just set, e.g. quantity 7, unit amount 200,
                // calculator 1000 and rate 3 give amount 1400.0 and a premium of about 4.2.
                prpCvirturlItemSchema.setPremium(String.valueOf(
                        Double.parseDouble(prpCvirturlItemSchema.getAmount())/dbCalculator*
                        Double.parseDouble(prpCvirturlItemSchema.getRate())
                ));
            }
                
            blPrpCvirturlItem.update(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
     * 根据险种拼写出查询prpcvirturlitem所用到的条件
     * @param strRiskCode
     * @param strItemCode
     * @param strRationType
     * @return
     */
    private String generateCondition(String strRiskCode,String strItemCode,String strRationType){
        // Returns an SQL fragment beginning with and, for callers to append to a where clause. For
        // 2714, 3221 and 2742 the ration type decides; for ZH01 and ZH02 the value passed as
        // rationType is either a ration type or a kind-code prefix.
        String strCondition = "";
        // 2714,3221和2742用rationType区分
        if("2714".equals(strRiskCode)||"3221".equals(strRiskCode)||"2742".equals(strRiskCode)){
            // Only the ration type filters these three risks; strItemCode plays no part.
            strCondition += " and rationtype = '"+escapeSql(strRationType)+"'" ;
        }else if("ZH01".equals(strRiskCode)){
            // For ZH01 the value 0305 selects by kind code instead, giving and
            // substr(kindcode,0,4) = '0305'; for ZH02 both 0305 and 2603 do so. equals is called
            // on strRationType, so it must not be null for these risks.
            if(!strRationType.equals("0305")){ 
                strCondition += " and rationtype = '"+escapeSql(strRationType)+"'";
            }else{
                strCondition += " and substr(kindcode,0,4) = '"+escapeSql(strRationType)+"'";
            }
        }else if("ZH02".equals(strRiskCode)){
            if(!strRationType.equals("0305")&&!strRationType.equals("2603")){
                strCondition += " and rationtype = '"+escapeSql(strRationType)+"'";
            }else{
                strCondition += " and substr(kindcode,0,4) = '"+escapeSql(strRationType)+"'";
            }
        }else{
            // Other risks filter by item code, and an empty item code becomes an is null test
            // rather than a comparison with empty text.
            if("".equals(strItemCode)){
                strCondition += " and itemcode is null ";
            }else{
                strCondition += " and itemcode = '"+escapeSql(strItemCode)+"'";
            }
        }
        return strCondition;
    }
    
    /**
     * 综合险按kindcode前四位拼写查询条件
     * @param strRiskCode
     * @param strItemCode
     * @param strRationType
     * @return
     */
    private String generateConditionZH(String strRiskCode,String strItemCode,String strRationType,String Kindcode){
        // Used for ZH01 and ZH02 by updatePrpCvirturlItemForInsert: kind codes starting with 2714
        // filter by rationtype, those starting with 0305 by itemcode, and any other prefix adds
        // nothing, leaving only the caller's kindcode filter. A kind code shorter than four
        // characters throws StringIndexOutOfBoundsException.
        String strCondition = "";
        
        if(Kindcode.substring(0,4).equals("2714")){
            strCondition += " and rationtype = '"+escapeSql(strRationType)+"'" ;
        }else if(Kindcode.substring(0,4).equals("0305")){
            strCondition += " and itemcode = '"+escapeSql(strItemCode)+"'";
        }
        
        return strCondition;
    }
    
    // 转义SQL字符串中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote, e.g. a'b becomes a''b, which is how a quote is written inside
        // a quoted SQL literal; null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * 在已上传的家庭中通过保单号、姓名和身份证号验证是不是有重复的人
     * @param strPolicyNo
     * @param strFamaliyName
     * @param strIdentifyNumber
     * @throws UserException
     * @throws Exception
     */
    public void checkEditFamily(
        String strPolicyNo
        ,String strFamaliyName
        ,String strIdentifyNumber
     ) throws UserException, Exception {
        // Counts family rows of the policy with the same name and identity number whose amountFlag
        // is 1; any count above zero raises error -2023. Rows with amountFlag 0, as
        // createVirturlItemListForInsert writes them, are not counted.
        DBPrpCvirturlItem dbPrpCvirturlItem = null;
        dbPrpCvirturlItem = new DBPrpCvirturlItem();
        int index = 0;
        String strWherePart = "policyno = '"+ escapeSql(strPolicyNo) +"' And familyname = '"+escapeSql(strFamaliyName)+"'"
        + " And identifynumber = '"+escapeSql(strIdentifyNumber) + "'"
        + " And virturlflag = '0' And amountFlag='1'";
        index = dbPrpCvirturlItem.getCount(strWherePart);
        if(index>0){
            // 重复
            throw new UserException(-98,-2023,GroupEndorseService.class.getName());
        }
    }   
    
    /**
    * 两数之和小于0时返回true,反之返回false
    * @param NumberOne
    * @param NumberTow
    * @return boolean strResult
    */
    public static boolean compareNumber(String NumberOne, String NumberTow) {
        // Both values pass through ChgData.chgStrZero before parsing; -5 and 3 sum to -2 and
        // return true, while -3 and 3 sum to 0 and return false. A parse failure is logged and
        // rethrown as an unchecked RuntimeException, so callers declare nothing for it.
        try {
            double dbNemberOne = 0;
            double dbNemberTow = 0;    
            boolean strResult = false;
            dbNemberOne = Double.parseDouble(ChgData.chgStrZero(NumberOne));
            dbNemberTow = Double.parseDouble(ChgData.chgStrZero(NumberTow));
            
            if(dbNemberOne + dbNemberTow < 0) {
                strResult = true; 
            }
            return strResult;
        } catch(Exception e) {
            logger.error("NumberOne,NumberTow",e);
            throw new RuntimeException("数据传输不对",e);
        } 
    }
    
    /**
     * 户删除
     * @param iPolicyNo
     * @param strWhere
     * @throws Exception
     */
    public void deleteFamilys(String iPolicyNo,String strWhere) throws Exception {
        // Runs in its own transaction: recoverVirtualItem must read and add back the quantities of
        // the rows strWhere selects before delete removes them, since afterwards there would be
        // nothing left to sum.
        DbPool dbpool = new DbPool();
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();    
        try{
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            // 在删除标的前把其数量加回虚拟标的.
            recoverVirtualItem(dbpool,iPolicyNo,strWhere);
            blPrpCvirturlItem.delete(dbpool,strWhere);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    
    /**
     * 得到最后上传的家庭号(用来计算下次新增的家庭号)
     * @param strProPosalNo
     * @return
     * @throws UserException
     * @throws Exception
     */
    public int getMaxFamaliyNo(String strProPosalNo) throws UserException, Exception {
        // Delegates to BLPrpCvirturlItem.getMaxFamaliyNo and returns its result unchanged, so
        // deriving the next family number is up to the caller.
        int famaliyNo = 0;
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        famaliyNo = blPrpCvirturlItem.getMaxFamaliyNo(strProPosalNo);
        return famaliyNo;
    }
    
     
    /**
     * 得到上传家庭的map(通过上传家庭名和身份证号)
     * @param strProposalNo
     * @return
     * @throws UserException
     * @throws Exception
     */
    public Map getUploadedFamaliy(String strProposalNo) throws UserException, Exception {
        // Keys are family name and identity number joined without a separator, values the family
        // number; when several family rows share a key, the last one loaded wins.
        Map hashMap = new HashMap();
        String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '0'";
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        blPrpCvirturlItem.query(iWherePart);
        for (int i = 0; i< blPrpCvirturlItem.getSize(); i++) {
            PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
            hashMap.put(prpCvirturlItemSchema.getFamilyName() + prpCvirturlItemSchema.getIdentifyNumber(), prpCvirturlItemSchema.getFamilyNo());
        }
        return hashMap;
    }
    
    /**
     * 
     * 得到上传家庭的map(通过上传家庭名和身份证号),按itemCode查询
     * @param strProposalNo
     * @return
     * @throws UserException
     * @throws Exception
     */
    public Map getUploadedFamaliy(String strProposalNo,String strItemCode) throws UserException, Exception {
        // 当没有itemcode的时候代表普通的根据proposalno查找人
        if("".equals(strItemCode)){
            return getUploadedFamaliy(strProposalNo);
        }
        // Unlike the one-argument version, the value is the row's position i in the query result,
        // boxed as an Integer, not the family number; the map answers whether a name and identity
        // number already exist under this item code.
        Map hashMap = new HashMap();
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '0' And ItemCode = '" + escapeSql(strItemCode) + "'";
        blPrpCvirturlItem.query(iWherePart);
        for (int i = 0; i< blPrpCvirturlItem.getSize(); i++) {
            PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
            hashMap.put(prpCvirturlItemSchema.getFamilyName() + prpCvirturlItemSchema.getIdentifyNumber(), i);
        }
        return hashMap;
    }
    
    /**
     * 
     * 得到上传家庭的0305险别下户号的Map.
     * @param strProposalNo
     * @return
     * @throws UserException
     * @throws Exception
     */
    public Map getUploadedFamaliy0305(String strProposalNo,String strItemCode) throws UserException, Exception {
        // Keys are house numbers parsed as Double and values the original text, so 12 and 12.0
        // count as one house; insertFamilyInfoForZH looks new house numbers up the same way. A
        // house number that does not parse throws NumberFormatException.
        Map hashMap = new HashMap();
        String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '0' and substr(kindcode,0,4)='0305'";
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        blPrpCvirturlItem.query(iWherePart);
        for (int i = 0; i< blPrpCvirturlItem.getSize(); i++) {
            PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
            hashMap.put(Double.parseDouble(prpCvirturlItemSchema.getHouseNumber()),prpCvirturlItemSchema.getHouseNumber());
        }
        return hashMap;
    }
    
    /**
     * Builds one Temblor row per item kind from a single template; the premium depends only on the
     * template, so every row gets the same premium and only kind code, end date and calculate flag
     * vary by item kind.
     */
    public List createTemblorItemList(List itemKindSchemaList, TemblorPolicylistSchema temblorPolicyListSchemaOne,
            ParamUtils paramUtils) throws UserException, Exception {
        List plantItemList = new ArrayList();
        TemblorPolicylistSchema temblorPolicylistSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        // All four page parameters are read once and shared by every row; ShortRateInsert and
        // selfRate go through new BigDecimal here, so they must be present and numeric for the
        // call to succeed.
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        BigDecimal selfRate = new BigDecimal(paramUtils.getParameter("selfRate"));
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            temblorPolicylistSchema = new TemblorPolicylistSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);
            BigDecimal Rate = temblorPolicyListSchemaOne.getRate();//基准费率 
            BigDecimal Rate1 = temblorPolicyListSchemaOne.getRateAdjust1();//费率调整1 
            BigDecimal Rate2 = temblorPolicyListSchemaOne.getRateAdjust2();//费率调整2 
            BigDecimal SumAmount = temblorPolicyListSchemaOne.getSumAmount();//保险金额
            BigDecimal SumPremium = null;//保险费
            BigDecimal fPremium = null;//自缴保费
            BigDecimal govPremium = new BigDecimal(0);//政府保费
            // Premium is sum amount times base rate and both adjustments, divided by 100 and
            // rounded half-up to 2 decimals; e.g. 100000 * 0.3 * 1.2 * 0.9 / 100 = 324.00. A null
            // rate, adjustment or amount on the template throws NullPointerException.
            SumPremium = SumAmount.multiply(Rate).multiply(Rate1).multiply(Rate2).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
            SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            // The template is copied after the premium is computed; the fields set below override
            // the copied values.
            DataUtils.copySimpleObject(temblorPolicylistSchema, temblorPolicyListSchemaOne);
            
            temblorPolicylistSchema.setKindCode(prpCitemKindSchema.getKindCode());
            // Item code is fixed to 001, and both premium fields and FPremium equal the full
            // premium while every subsidy field is zero.
            temblorPolicylistSchema.setItemCode("001");
            temblorPolicylistSchema.setSumPremium(SumPremium);
            temblorPolicylistSchema.setPremium(SumPremium);
            temblorPolicylistSchema.setStartDate(ValidDate);
            temblorPolicylistSchema.setEndDate(prpCitemKindSchema.getEndDate());
            temblorPolicylistSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            temblorPolicylistSchema.setValidity("1");
            temblorPolicylistSchema.setCentralPremium(new BigDecimal(0.00d));
            temblorPolicylistSchema.setProvincePremium(new BigDecimal(0.00d));
            temblorPolicylistSchema.setCityPremium(new BigDecimal(0.00d));
            temblorPolicylistSchema.setTownPremium(new BigDecimal(0.00d));
            temblorPolicylistSchema.setOtherPremium(new BigDecimal(0.00d));
            temblorPolicylistSchema.setFPremium(SumPremium);
            temblorPolicylistSchema.setFlag("I");
            
            plantItemList.add(temblorPolicylistSchema);
        }
        return plantItemList;
    }    
    
    /**
     * Builds one planting row per item kind: sum amount is unit amount times the template's insure
     * area, premium is sum amount times rate times short rate divided by 10000, and the premium is
     * then split into a self-paid part and subsidy parts.
     */
    public List createPlantItemList(List itemKindSchemaList, PlantingPolicyListSchema plantingPolicyListSchemaOne,
            List subsidySchemaList, ParamUtils paramUtils) throws UserException, Exception {
        List plantItemList = new ArrayList();
        PlantingPolicyListSchema plantingPolicyListSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        BigDecimal selfRate = new BigDecimal(paramUtils.getParameter("selfRate"));
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            plantingPolicyListSchema = new PlantingPolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);
            // Unit amount and rate are parsed per item kind, so every item kind needs numeric text
            // in both.
            BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());//单位保额
            BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());//基准费率
            BigDecimal SumAmount = null;//保险金额
            BigDecimal SumPremium = null;//保险费
            BigDecimal fPremium = null;//自缴保费
            //定义变量存储政府保费总和
            BigDecimal govPremium = new BigDecimal(0);
            SumAmount = UnitAmount.multiply(plantingPolicyListSchemaOne.getInsureArea());
            SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
            // Example: unit amount 400 and area 10 give 4000; with rate 6 and short rate 100, 4000
            // * 6 * 100 / 10000 = 240.00, rounded half-up to 2 decimals by divide.
            SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(10000),2,
                    BigDecimal.ROUND_HALF_UP);
            SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            
            //3174险种在保单号第6、7位为41时按固定单位保费计算
            String riskcode1 = plantingPolicyListSchemaOne.getRiskCode();
            String bizNo1 = paramUtils.getParameter("PolicyNo");
            BigDecimal unitpremium = new BigDecimal("27.0");
            // For 3174 the sixth and seventh characters of the PolicyNo parameter decide; when
            // they are 41 the premium becomes 27.0 per unit of insure area, e.g. area 10 gives
            // 270.0, ignoring rate and short rate. Other risks never evaluate the substring
            // because && short-circuits, but for 3174 a PolicyNo shorter than seven characters
            // throws.
            if(riskcode1.equals("3174") && "41".equals(bizNo1.substring(5,7))){
                SumPremium = unitpremium.multiply(plantingPolicyListSchemaOne.getInsureArea()); 
                SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            }
            
            
            // The template is copied only after the premium is settled, and the fields set next
            // replace the copied values.
            DataUtils.copySimpleObject(plantingPolicyListSchema, plantingPolicyListSchemaOne);            
            plantingPolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
            plantingPolicyListSchema.setAmount(UnitAmount);
            plantingPolicyListSchema.setRate(Rate);
            plantingPolicyListSchema.setShortRateFlag(ShortRateFlagInsert);
            plantingPolicyListSchema.setShortRate(ShortRateInsert);
            plantingPolicyListSchema.setSumAmount(SumAmount);
            plantingPolicyListSchema.setSumPremium(SumPremium);
            plantingPolicyListSchema.setStartDate(ValidDate);
            plantingPolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
            plantingPolicyListSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            plantingPolicyListSchema.setValidity("1");
            plantingPolicyListSchema.setCentralPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setProvincePremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setCityPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setTownPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setOtherPremium(new BigDecimal(0.00d));
            // Self-paid premium is premium times the selfRate parameter, e.g. 240.00 * 0.2 =
            // 48.000.
            fPremium = SumPremium.multiply(selfRate);
            fPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            plantingPolicyListSchema.setFPremium(fPremium);
            // Subsidies are assigned in list order: every entry but the last gets premium times
            // its rate / 100, rounded to 2 decimals and added to govPremium; the last gets the
            // remainder, so self-paid plus all subsidy parts equal the premium. Example: premium
            // 240.00, self-paid 48.000, rates 40 and 30 then a last entry give 96.00, 72.00 and
            // 240 - 48 - 96 - 72 = 24.000. An empty list leaves every subsidy field at zero.
            for (int k = 0; k < subsidySchemaList.size(); k++) {
                PrpCsubsidySchema prpCsubsidySchema = (PrpCsubsidySchema)subsidySchemaList.get(k);
                String subsidyCode = prpCsubsidySchema.getSubsidyCode();
                BigDecimal perPremium = null;//单项政府保费
                BigDecimal SubsidyRate = new BigDecimal(prpCsubsidySchema.getSubsidyRate());
                //最后一项政府额的计算为“保费-自缴保费-他项政府保费之和”，防止精度丢失
                if(k == (subsidySchemaList.size()-1)){
                    perPremium = SumPremium.subtract(fPremium).subtract(govPremium);
                    perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                }else{
                    perPremium = SumPremium.multiply(SubsidyRate).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
                    perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    govPremium = govPremium.add(perPremium);
                    govPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                }
                // Codes 03, 04, 05, 07 and 06 fill the central, province, city, town and other
                // premium fields; any other code is still counted in govPremium unless it is last
                // but is stored nowhere, and a repeated code keeps the later value.
                if ("03".equals(subsidyCode)) {
                    plantingPolicyListSchema.setCentralPremium(perPremium);
                }else if("04".equals(subsidyCode)){
                    plantingPolicyListSchema.setProvincePremium(perPremium);
                }else if("05".equals(subsidyCode)){
                    plantingPolicyListSchema.setCityPremium(perPremium);
                }else if("07".equals(subsidyCode)){
                    plantingPolicyListSchema.setTownPremium(perPremium);
                }else if("06".equals(subsidyCode)){
                    plantingPolicyListSchema.setOtherPremium(perPremium);
                }
            }
            plantingPolicyListSchema.setFlag("I");
            plantItemList.add(plantingPolicyListSchema);
        }
        return plantItemList;
    }
    
    /**
     * Like createPlantItemList, but the premium formula depends on the template's risk code and,
     * for 3229 and 3163, on the comcode prefix; subsidy shares keep 4 decimals, and each row also
     * takes the item kind's item code.
     */
    public List createNyxItemList(List itemKindSchemaList, NyxPolicyListSchema nyxPolicyListSchemaOne,
            List subsidySchemaList, ParamUtils paramUtils ,String comcode) throws UserException, Exception {
        List nyxItemList = new ArrayList();
        NyxPolicyListSchema nyxPolicyListSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        BigDecimal selfRate = new BigDecimal(paramUtils.getParameter("selfRate"));
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            nyxPolicyListSchema = new NyxPolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);
            BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());//单位保额
            BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());//基准费率
            BigDecimal SumAmount = null;//保险金额
            BigDecimal SumPremium = null;//保险费
            BigDecimal fPremium = null;//自缴保费
            //定义变量存储政府保费总和
            BigDecimal govPremium = new BigDecimal(0);
            
            String riskcode = nyxPolicyListSchemaOne.getRiskCode();
            String strItemCode = prpCitemKindSchema.getItemCode();
            // 3229 with comcode starting 34: the amount is a per-item factor (6.0 for b140, 7.2
            // for b150, 0 for any other item) times the second values of AgriTimesAmount and
            // AgriInsureArea times insure area, e.g. 6.0 * 2 * 500 * 10 = 60000.0. Both parameters
            // need at least two values, or index [1] throws.
            if(riskcode.equals("3229") && comcode.startsWith("34")){
                BigDecimal temp = new BigDecimal(0);
                if(strItemCode.equals("b140")){            
                    temp =new BigDecimal(6.0);    
                }else if(strItemCode.equals("b150")){
                    temp = new BigDecimal(7.2);
                }       
                BigDecimal price = new BigDecimal(paramUtils.getParameterValues("AgriTimesAmount")[1]);
                BigDecimal weight = new BigDecimal(paramUtils.getParameterValues("AgriInsureArea")[1]);
                SumAmount = temp.multiply(price).multiply(weight).multiply(nyxPolicyListSchemaOne.getInsureArea());
                SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(10000),2,BigDecimal.ROUND_HALF_UP);
                SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP); 
            }else if(riskcode.equals("3229") && comcode.startsWith("42")){
                // 3229 with comcode starting 42: the amount is unit amount times area, but the
                // premium uses neither it nor the rate: it is the second AgriUnitCost value times
                // area times the second MedicalRate value times short rate, divided by 100.
                SumAmount = UnitAmount.multiply(nyxPolicyListSchemaOne.getInsureArea());            
                SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                BigDecimal adjustrate = new BigDecimal(paramUtils.getParameterValues("MedicalRate")[1]);
                BigDecimal unitcost = new BigDecimal(paramUtils.getParameterValues("AgriUnitCost")[1]);
                SumPremium = unitcost.multiply(nyxPolicyListSchemaOne.getInsureArea()).multiply(adjustrate).multiply(ShortRateInsert).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);                                  
                SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);//保费          
            }else if(riskcode.equals("3105") || riskcode.equals("3169")){
                // 3105 and 3169 divide by 100000 instead of 10000, so the same inputs give a
                // premium ten times smaller, e.g. 4000 * 6 * 100 / 100000 = 24.00.
                SumAmount = UnitAmount.multiply(nyxPolicyListSchemaOne.getInsureArea());
                SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(100000),2,
                BigDecimal.ROUND_HALF_UP);
                SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            }else if(riskcode.equals("3163") && comcode.startsWith("52")){
                // 3163 with comcode starting 52: item 31b1 multiplies by insure area, any other
                // item by the template's Temp2 text, which must parse as a decimal.
                if(strItemCode.equals("31b1")){
                    SumAmount = UnitAmount.multiply(nyxPolicyListSchemaOne.getInsureArea());
                    SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                    SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(10000),2,
                        BigDecimal.ROUND_HALF_UP);
                    SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                }else{
                    SumAmount = UnitAmount.multiply(new BigDecimal(nyxPolicyListSchemaOne.getTemp2()));
                    SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                    SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(10000),2,
                        BigDecimal.ROUND_HALF_UP);
                    SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                }
            }else{
                // Every other combination of risk and comcode uses the same formula as
                // createPlantItemList.
                SumAmount = UnitAmount.multiply(nyxPolicyListSchemaOne.getInsureArea());
                SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(10000),2,
                    BigDecimal.ROUND_HALF_UP);
                SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            }
            DataUtils.copySimpleObject(nyxPolicyListSchema, nyxPolicyListSchemaOne);            
            nyxPolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
            nyxPolicyListSchema.setItemCode(prpCitemKindSchema.getItemCode());
            nyxPolicyListSchema.setAmount(UnitAmount);
            nyxPolicyListSchema.setRate(Rate);
            nyxPolicyListSchema.setShortRateFlag(ShortRateFlagInsert);
            nyxPolicyListSchema.setShortRate(ShortRateInsert);
            nyxPolicyListSchema.setSumAmount(SumAmount);
            nyxPolicyListSchema.setSumPremium(SumPremium);
            nyxPolicyListSchema.setStartDate(ValidDate);
            nyxPolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
            nyxPolicyListSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            nyxPolicyListSchema.setValidity("1");
            nyxPolicyListSchema.setCentralPremium(new BigDecimal(0.00d));
            nyxPolicyListSchema.setProvincePremium(new BigDecimal(0.00d));
            nyxPolicyListSchema.setCityPremium(new BigDecimal(0.00d));
            nyxPolicyListSchema.setTownPremium(new BigDecimal(0.00d));
            nyxPolicyListSchema.setOtherPremium(new BigDecimal(0.00d));
            // The self-paid part and the subsidy split follow createPlantItemList, except that
            // non-last shares are rounded to 4 decimals instead of 2; the last share still takes
            // the exact remainder.
            fPremium = SumPremium.multiply(selfRate);
            fPremium.setScale(4,BigDecimal.ROUND_HALF_UP);
            nyxPolicyListSchema.setFpremium(fPremium);
            for (int k = 0; k < subsidySchemaList.size(); k++) {
                PrpCsubsidySchema prpCsubsidySchema = (PrpCsubsidySchema)subsidySchemaList.get(k);
                String subsidyCode = prpCsubsidySchema.getSubsidyCode();
                BigDecimal perPremium = null;//单项政府保费
                BigDecimal SubsidyRate = new BigDecimal(prpCsubsidySchema.getSubsidyRate());
                //最后一项政府额的计算为“保费-自缴保费-他项政府保费之和”，防止精度丢失
                if(k == (subsidySchemaList.size()-1)){
                    perPremium = SumPremium.subtract(fPremium).subtract(govPremium);
                    perPremium.setScale(4,BigDecimal.ROUND_HALF_UP);
                }else{
                    // Example: premium 240.00 and subsidy rate 33 give 240.00 * 33 / 100 = 79.2000
                    // at 4 decimals.
                    perPremium = SumPremium.multiply(SubsidyRate).divide(new BigDecimal(100),4,BigDecimal.ROUND_HALF_UP);
                    perPremium.setScale(4,BigDecimal.ROUND_HALF_UP);
                    govPremium = govPremium.add(perPremium);
                    govPremium.setScale(4,BigDecimal.ROUND_HALF_UP);
                }
                if ("03".equals(subsidyCode)) {
                    nyxPolicyListSchema.setCentralPremium(perPremium);
                }else if("04".equals(subsidyCode)){
                    nyxPolicyListSchema.setProvincePremium(perPremium);
                }else if("05".equals(subsidyCode)){
                    nyxPolicyListSchema.setCityPremium(perPremium);
                }else if("07".equals(subsidyCode)){
                    nyxPolicyListSchema.setTownPremium(perPremium);
                }else if("06".equals(subsidyCode)){
                    nyxPolicyListSchema.setOtherPremium(perPremium);
                }
            }
            nyxPolicyListSchema.setFlag("I");
            nyxItemList.add(nyxPolicyListSchema);
        }
        return nyxItemList;
    }
    /**
     * @功能：创建农险承包地种植险分险别数据List
     * @Title: createPlant3151ItemList
     * @param itemKindSchemaList 分险别表项
     * @param plantingPolicyListSchemaOne 种植险PolicyList表数据对象
     * @param subsidySchemaList 补贴表项
     * @param paramUtils 页面参数
     * @return 农险承包地种植险分险别数据List对象
     */
    public List createPlant3151ItemList(List itemKindSchemaList, PlantingPolicyListSchema plantingPolicyListSchemaOne,
            List subsidySchemaList, ParamUtils paramUtils) throws UserException, Exception {
        //定义农险承包地种植险分险别数据List对象
        List plantItemList = new ArrayList();
        PlantingPolicyListSchema plantingPolicyListSchema = null;
        //分险别表项
        PrpCitemKindSchema prpCitemKindSchema = null;
        // All page parameters are read once before the loop and shared by every row built.
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        BigDecimal selfRate = new BigDecimal(paramUtils.getParameter("selfRate"));
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            plantingPolicyListSchema = new PlantingPolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);
            //单位保额
            BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());
            //基准费率
            BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());
            //保险金额
            BigDecimal SumAmount = null;
            //保险费
            BigDecimal SumPremium = null;
            //自缴保费
            BigDecimal fPremium = null;
            //定义变量存储政府保费总和
            BigDecimal govPremium = new BigDecimal(0);
            // Amount and premium use the 10000-divisor formula and are computed for every item
            // kind, but only kind code 001 produces a row, so other item kinds add nothing to the
            // list.
            SumAmount = UnitAmount.multiply(plantingPolicyListSchemaOne.getInsureArea());
            SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
            SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(10000),2,
                    BigDecimal.ROUND_HALF_UP);
            SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            //只插入险别代码为001的数据
            if ("001".equals(prpCitemKindSchema.getKindCode())) {
                DataUtils.copySimpleObject(plantingPolicyListSchema, plantingPolicyListSchemaOne);
                plantingPolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
                plantingPolicyListSchema.setAmount(UnitAmount);
                plantingPolicyListSchema.setRate(Rate);
                plantingPolicyListSchema.setShortRateFlag(ShortRateFlagInsert);
                plantingPolicyListSchema.setShortRate(ShortRateInsert);
                plantingPolicyListSchema.setSumAmount(SumAmount);
                plantingPolicyListSchema.setSumPremium(SumPremium);
                plantingPolicyListSchema.setStartDate(ValidDate);
                plantingPolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
                plantingPolicyListSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
                plantingPolicyListSchema.setValidity("1");
                plantingPolicyListSchema.setCentralPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setProvincePremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setCityPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setTownPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setOtherPremium(new BigDecimal(0.00d));
                // The self-paid part and the subsidy split inside this branch match
                // createPlantItemList.
                fPremium = SumPremium.multiply(selfRate);
                fPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                plantingPolicyListSchema.setFPremium(fPremium);
                for (int k = 0; k < subsidySchemaList.size(); k++) {
                    PrpCsubsidySchema prpCsubsidySchema = (PrpCsubsidySchema)subsidySchemaList.get(k);
                    String subsidyCode = prpCsubsidySchema.getSubsidyCode();
                    //政府保费
                    BigDecimal perPremium = null;
                    BigDecimal SubsidyRate = new BigDecimal(prpCsubsidySchema.getSubsidyRate());
                    //最后一项政府额的计算为“保费-自缴保费-他项政府保费之和”，防止精度丢失
                    if (k == (subsidySchemaList.size() - 1)) {
                        perPremium = SumPremium.subtract(fPremium).subtract(govPremium);
                        perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    } else {
                        perPremium = SumPremium.multiply(SubsidyRate).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
                        perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                        govPremium = govPremium.add(perPremium);
                        govPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    }
                    if ("03".equals(subsidyCode)) {
                        plantingPolicyListSchema.setCentralPremium(perPremium);
                    } else if ("04".equals(subsidyCode)) {
                        plantingPolicyListSchema.setProvincePremium(perPremium);
                    } else if ("05".equals(subsidyCode)) {
                        plantingPolicyListSchema.setCityPremium(perPremium);
                    } else if ("07".equals(subsidyCode)) {
                        plantingPolicyListSchema.setTownPremium(perPremium);
                    } else if ("06".equals(subsidyCode)) {
                        plantingPolicyListSchema.setOtherPremium(perPremium);
                    }
                }
                plantingPolicyListSchema.setFlag("I");
                plantItemList.add(plantingPolicyListSchema);
            }
        }
        return plantItemList;
    }
    
    /**
     * @功能：创建3149种植险分险别数据List
     * @Title: createPlant3149ItemList
     * @param itemKindSchemaList 分险别表项
     * @param plantingPolicyListSchemaOne 种植险PolicyList表数据对象
     * @param subsidySchemaList 补贴表项
     * @param paramUtils 页面参数
     * @return 种植险分险别数据List对象
     */
    public List createPlant3149ItemList(List itemKindSchemaList, PlantingPolicyListSchema plantingPolicyListSchemaOne,
            List subsidySchemaList, ParamUtils paramUtils) throws UserException, Exception {
        List plantItemList = new ArrayList();
        PlantingPolicyListSchema plantingPolicyListSchema = null;
        //分险别表项
        PrpCitemKindSchema prpCitemKindSchema = null;
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        BigDecimal selfRate = new BigDecimal(paramUtils.getParameter("selfRate"));
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            plantingPolicyListSchema = new PlantingPolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);
            //单位保额
            BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());
            //基准费率
            BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());
            //保险金额
            BigDecimal SumAmount = null;
            //保险费
            BigDecimal SumPremium = null;
            //自缴保费
            BigDecimal fPremium = null;
            //定义变量存储政府保费总和
            BigDecimal govPremium = new BigDecimal(0);
            // Same steps as createPlantItemList without the 3174 rule, except that premium is
            // divided by 100000: unit amount 400, area 10, rate 6 and short rate 100 give 4000 * 6
            // * 100 / 100000 = 24.00.
            SumAmount = UnitAmount.multiply(plantingPolicyListSchemaOne.getInsureArea());
            SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
            SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(100000),2,
                    BigDecimal.ROUND_HALF_UP);
            SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            DataUtils.copySimpleObject(plantingPolicyListSchema, plantingPolicyListSchemaOne);
            plantingPolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
            plantingPolicyListSchema.setAmount(UnitAmount);
            plantingPolicyListSchema.setRate(Rate);
            plantingPolicyListSchema.setShortRateFlag(ShortRateFlagInsert);
            plantingPolicyListSchema.setShortRate(ShortRateInsert);
            plantingPolicyListSchema.setSumAmount(SumAmount);
            plantingPolicyListSchema.setSumPremium(SumPremium);
            plantingPolicyListSchema.setStartDate(ValidDate);
            plantingPolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
            plantingPolicyListSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            plantingPolicyListSchema.setValidity("1");
            plantingPolicyListSchema.setCentralPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setProvincePremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setCityPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setTownPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setOtherPremium(new BigDecimal(0.00d));
            // The self-paid part and the subsidy remainder rule follow createPlantItemList at 2
            // decimals.
            fPremium = SumPremium.multiply(selfRate);
            fPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            plantingPolicyListSchema.setFPremium(fPremium);
            for (int k = 0; k < subsidySchemaList.size(); k++) {
                PrpCsubsidySchema prpCsubsidySchema = (PrpCsubsidySchema)subsidySchemaList.get(k);
                String subsidyCode = prpCsubsidySchema.getSubsidyCode();
                //政府保费
                BigDecimal perPremium = null;
                BigDecimal SubsidyRate = new BigDecimal(prpCsubsidySchema.getSubsidyRate());
                //最后一项政府额的计算为“保费-自缴保费-他项政府保费之和”，防止精度丢失
                if (k == (subsidySchemaList.size() - 1)) {
                    perPremium = SumPremium.subtract(fPremium).subtract(govPremium);
                    perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                } else {
                    perPremium = SumPremium.multiply(SubsidyRate).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
                    perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    govPremium = govPremium.add(perPremium);
                    govPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                }
                if ("03".equals(subsidyCode)) {
                    plantingPolicyListSchema.setCentralPremium(perPremium);
                } else if ("04".equals(subsidyCode)) {
                    plantingPolicyListSchema.setProvincePremium(perPremium);
                } else if ("05".equals(subsidyCode)) {
                    plantingPolicyListSchema.setCityPremium(perPremium);
                } else if ("07".equals(subsidyCode)) {
                    plantingPolicyListSchema.setTownPremium(perPremium);
                } else if ("06".equals(subsidyCode)) {
                    plantingPolicyListSchema.setOtherPremium(perPremium);
                }
            }
            plantingPolicyListSchema.setFlag("I");
            plantItemList.add(plantingPolicyListSchema);
        }
        return plantItemList;
    }
    
    /**
     * @功能：创建3177种植险分险别数据List,自缴比例取保单缴费计划
     * @Title: createPlant3177ItemList
     * @param itemKindSchemaList 分险别表项
     * @param plantingPolicyListSchemaOne 种植险PolicyList表数据对象
     * @param subsidySchemaList 补贴表项
     * @param paramUtils 页面参数
     * @return 种植险分险别数据List对象
     */
    public List createPlant3177ItemList(List itemKindSchemaList, PlantingPolicyListSchema plantingPolicyListSchemaOne,
            List subsidySchemaList, ParamUtils paramUtils) throws UserException, Exception {
        List plantItemList = new ArrayList();
        PlantingPolicyListSchema plantingPolicyListSchema = null;
        //分险别表项
        PrpCitemKindSchema prpCitemKindSchema = null;
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        String bizNo = paramUtils.getParameter("PolicyNo");
        //查询缴费计划中的自缴比例
        BLPrpCplan blPrpCplan = new BLPrpCplan();
        // The self-paid rate comes from the policy's payment plan, not from a page parameter: the
        // first plan row with pay reason R10 and no endorsement number supplies planRate.
        blPrpCplan.query(" policyno ='" + escapeSql(bizNo) + "' and payreason ='R10' and endorseno is null");
        String selfrate = "";
        if (blPrpCplan.getSize() > 0) {
            selfrate = blPrpCplan.getArr(0).getPlanRate();
        }
        // A missing plan row or a blank plan rate both fall back to 0, so the whole premium is
        // then split among the subsidies.
        if (selfrate == null || "".equals(selfrate)) {
            selfrate = "0";
        }
        // planRate is a percentage; dividing by 100 always terminates, so divide without a scale
        // cannot throw here, e.g. 25 becomes 0.25 and a premium of 24.00 gets a self-paid part of
        // 6.0000.
        BigDecimal selfRate = new BigDecimal(selfrate).divide(new BigDecimal("100"));
        System.err.println("selfRate:" + selfRate);
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            plantingPolicyListSchema = new PlantingPolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);
            //单位保额
            BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());
            //基准费率
            BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());
            //保险金额
            BigDecimal SumAmount = null;
            //保险费
            BigDecimal SumPremium = null;
            //自缴保费
            BigDecimal fPremium = null;
            //定义变量存储政府保费总和
            BigDecimal govPremium = new BigDecimal(0);
            // Amount and premium follow the 100000-divisor formula of createPlant3149ItemList.
            SumAmount = UnitAmount.multiply(plantingPolicyListSchemaOne.getInsureArea());
            SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
            SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(100000),2,
                    BigDecimal.ROUND_HALF_UP);
            SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            DataUtils.copySimpleObject(plantingPolicyListSchema, plantingPolicyListSchemaOne);
            plantingPolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
            plantingPolicyListSchema.setWoodlandArea(plantingPolicyListSchema.getWoodlandArea());
            plantingPolicyListSchema.setAmount(UnitAmount);
            plantingPolicyListSchema.setRate(Rate);
            plantingPolicyListSchema.setShortRateFlag(ShortRateFlagInsert);
            plantingPolicyListSchema.setShortRate(ShortRateInsert);
            plantingPolicyListSchema.setSumAmount(SumAmount);
            plantingPolicyListSchema.setSumPremium(SumPremium);
            plantingPolicyListSchema.setStartDate(ValidDate);
            plantingPolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
            plantingPolicyListSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            plantingPolicyListSchema.setValidity("1");
            plantingPolicyListSchema.setCentralPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setProvincePremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setCityPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setTownPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setOtherPremium(new BigDecimal(0.00d));
            fPremium = SumPremium.multiply(selfRate);
            fPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            plantingPolicyListSchema.setFPremium(fPremium);
            for (int k = 0; k < subsidySchemaList.size(); k++) {
                PrpCsubsidySchema prpCsubsidySchema = (PrpCsubsidySchema)subsidySchemaList.get(k);
                String subsidyCode = prpCsubsidySchema.getSubsidyCode();
                //政府保费
                BigDecimal perPremium = null;
                BigDecimal SubsidyRate = new BigDecimal(prpCsubsidySchema.getSubsidyRate());
                //最后一项政府额的计算为“保费-自缴保费-他项政府保费之和”，防止精度丢失
                if (k == (subsidySchemaList.size() - 1)) {
                    perPremium = SumPremium.subtract(fPremium).subtract(govPremium);
                    perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                } else {
                    perPremium = SumPremium.multiply(SubsidyRate).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
                    perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    govPremium = govPremium.add(perPremium);
                    govPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                }
                if ("03".equals(subsidyCode)) {
                    plantingPolicyListSchema.setCentralPremium(perPremium);
                } else if ("04".equals(subsidyCode)) {
                    plantingPolicyListSchema.setProvincePremium(perPremium);
                } else if ("05".equals(subsidyCode)) {
                    plantingPolicyListSchema.setCityPremium(perPremium);
                } else if ("07".equals(subsidyCode)) {
                    plantingPolicyListSchema.setTownPremium(perPremium);
                } else if ("06".equals(subsidyCode)) {
                    plantingPolicyListSchema.setOtherPremium(perPremium);
                }
            }
            plantingPolicyListSchema.setFlag("I");
            plantItemList.add(plantingPolicyListSchema);
        }
        return plantItemList;
    }
    
    
    /**
     * @功能：创建种植险分险别数据List(只处理险别和标的代码都匹配的项)
     * @Title: createPlant3140ItemList
     * @param itemKindSchemaList 分险别表项
     * @param planting31PolicyListSchemaOne 种植险PolicyList表数据对象
     * @param subsidySchemaList 补贴表项
     * @param paramUtils 页面参数
     * @return 种植险分险别数据List对象
     */
    public List createPlant3140ItemList(List itemKindSchemaList, Planting31PolicyListSchema planting31PolicyListSchemaOne,
            List subsidySchemaList, ParamUtils paramUtils) throws UserException, Exception {
        //定义种植险分险别数据List对象
        List plantItemList = new ArrayList();
        Planting31PolicyListSchema plantingPolicyListSchema = null;
        //分险别表项
        PrpCitemKindSchema prpCitemKindSchema = null;
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        BigDecimal selfRate = new BigDecimal(paramUtils.getParameter("selfRate"));

        String strKindCode = "";
        String strItemCode = "";
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            plantingPolicyListSchema = new Planting31PolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);  
            strKindCode = prpCitemKindSchema.getKindCode();
            strItemCode = prpCitemKindSchema.getItemCode();
            // Only an item kind whose kind code and item code both equal the template's produces a
            // row; equals is called on the item kind's codes, so a null kind or item code there
            // throws.
            if(strKindCode.equals(planting31PolicyListSchemaOne.getKindCode())&& strItemCode.equals(planting31PolicyListSchemaOne.getItemCode())){
                //单位保额
                BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());
                //基准费率
                BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());
                //保险金额
                BigDecimal SumAmount = null;
                //保险费
                BigDecimal SumPremium = null;
                //自缴保费
                BigDecimal fPremium = null;
                //定义变量存储政府保费总和
                BigDecimal govPremium = new BigDecimal(0);
                SumAmount = UnitAmount.multiply(planting31PolicyListSchemaOne.getInsureArea());
                SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
        
                // Premium uses the 10000 divisor, e.g. unit amount 400, area 10, rate 6 and short
                // rate 100 give 240.00; the row takes the item code as well as the kind code.
                SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(10000),2,
                        BigDecimal.ROUND_HALF_UP);
                SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                
                DataUtils.copySimpleObject(plantingPolicyListSchema, planting31PolicyListSchemaOne);
                plantingPolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
                plantingPolicyListSchema.setItemCode(prpCitemKindSchema.getItemCode());
                plantingPolicyListSchema.setAmount(UnitAmount);
                plantingPolicyListSchema.setRate(Rate);
                plantingPolicyListSchema.setShortRateFlag(ShortRateFlagInsert);
                plantingPolicyListSchema.setShortRate(ShortRateInsert);
                plantingPolicyListSchema.setSumAmount(SumAmount);
                plantingPolicyListSchema.setSumPremium(SumPremium);
                plantingPolicyListSchema.setStartDate(ValidDate);
                plantingPolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
                plantingPolicyListSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
                plantingPolicyListSchema.setValidity("1");
                plantingPolicyListSchema.setCentralPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setProvincePremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setCityPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setTownPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setOtherPremium(new BigDecimal(0.00d));
                fPremium = SumPremium.multiply(selfRate);
                fPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                plantingPolicyListSchema.setFPremium(fPremium);
                for (int k = 0; k < subsidySchemaList.size(); k++) {
                    PrpCsubsidySchema prpCsubsidySchema = (PrpCsubsidySchema)subsidySchemaList.get(k);
                    String subsidyCode = prpCsubsidySchema.getSubsidyCode();
                    //政府保费
                    BigDecimal perPremium = null;
                    BigDecimal SubsidyRate = new BigDecimal(prpCsubsidySchema.getSubsidyRate());
                    //最后一项政府额的计算为“保费-自缴保费-他项政府保费之和”，防止精度丢失
                    if (k == (subsidySchemaList.size() - 1)) {
                        perPremium = SumPremium.subtract(fPremium).subtract(govPremium);
                        perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    } else {
                        perPremium = SumPremium.multiply(SubsidyRate).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
                        perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                        govPremium = govPremium.add(perPremium);
                        govPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    }
                    if ("03".equals(subsidyCode)) {
                        plantingPolicyListSchema.setCentralPremium(perPremium);
                    } else if ("04".equals(subsidyCode)) {
                        plantingPolicyListSchema.setProvincePremium(perPremium);
                    } else if ("05".equals(subsidyCode)) {
                        plantingPolicyListSchema.setCityPremium(perPremium);
                    } else if ("07".equals(subsidyCode)) {
                        plantingPolicyListSchema.setTownPremium(perPremium);
                    } else if ("06".equals(subsidyCode)) {
                        plantingPolicyListSchema.setOtherPremium(perPremium);
                    }
                }
                plantingPolicyListSchema.setFlag("I");
                plantItemList.add(plantingPolicyListSchema);
            }
        }
        return plantItemList;
    }
    
    /**
     * @功能：农险承包地种植险分险别数据List
     * @Title: createPlant3141ItemList
     * @param itemKindSchemaList 分险别表项
     * @param planting31PolicyListSchemaOne 种植险PolicyList表数据对象
     * @param subsidySchemaList 补贴表项
     * @param paramUtils 页面参数
     * @return 农险承包地种植险分险别数据List对象
     */
    public List createPlant3141ItemList(List itemKindSchemaList, Planting31PolicyListSchema planting31PolicyListSchemaOne,
            List subsidySchemaList, ParamUtils paramUtils) throws UserException, Exception {
        //定义农险承包地种植险分险别数据List对象
        List plantItemList = new ArrayList();
        Planting31PolicyListSchema plantingPolicyListSchema = null;
        //分险别表项
        PrpCitemKindSchema prpCitemKindSchema = null;
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        BigDecimal selfRate = new BigDecimal(paramUtils.getParameter("selfRate"));

        String strKindCode = "";
        String strItemCode = "";
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            plantingPolicyListSchema = new Planting31PolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);  
            strKindCode = prpCitemKindSchema.getKindCode();
            strItemCode = prpCitemKindSchema.getItemCode();
            // Same matching and arithmetic as createPlant3140ItemList: only an item kind whose
            // kind code and item code both equal the template's yields a row.
            if(strKindCode.equals(planting31PolicyListSchemaOne.getKindCode())&& strItemCode.equals(planting31PolicyListSchemaOne.getItemCode())){
                //单位保额
                BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());
                //基准费率
                BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());
                //保险金额
                BigDecimal SumAmount = null;
                //保险费
                BigDecimal SumPremium = null;
                //自缴保费
                BigDecimal fPremium = null;
                //定义变量存储政府保费总和
                BigDecimal govPremium = new BigDecimal(0);
                SumAmount = UnitAmount.multiply(planting31PolicyListSchemaOne.getInsureArea());
                SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
        
                SumPremium = SumAmount.multiply(Rate).multiply(ShortRateInsert).divide(new BigDecimal(10000),2,
                        BigDecimal.ROUND_HALF_UP);
                SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                DataUtils.copySimpleObject(plantingPolicyListSchema, planting31PolicyListSchemaOne);
                plantingPolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
                plantingPolicyListSchema.setItemCode(prpCitemKindSchema.getItemCode());
                plantingPolicyListSchema.setAmount(UnitAmount);
                plantingPolicyListSchema.setRate(Rate);
                plantingPolicyListSchema.setShortRateFlag(ShortRateFlagInsert);
                plantingPolicyListSchema.setShortRate(ShortRateInsert);
                plantingPolicyListSchema.setSumAmount(SumAmount);
                plantingPolicyListSchema.setSumPremium(SumPremium);
                plantingPolicyListSchema.setStartDate(ValidDate);
                plantingPolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
                plantingPolicyListSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
                plantingPolicyListSchema.setValidity("1");
                plantingPolicyListSchema.setCentralPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setProvincePremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setCityPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setTownPremium(new BigDecimal(0.00d));
                plantingPolicyListSchema.setOtherPremium(new BigDecimal(0.00d));
                fPremium = SumPremium.multiply(selfRate);
                fPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                plantingPolicyListSchema.setFPremium(fPremium);
                for (int k = 0; k < subsidySchemaList.size(); k++) {
                    PrpCsubsidySchema prpCsubsidySchema = (PrpCsubsidySchema)subsidySchemaList.get(k);
                    String subsidyCode = prpCsubsidySchema.getSubsidyCode();
                    //政府保费
                    BigDecimal perPremium = null;
                    BigDecimal SubsidyRate = new BigDecimal(prpCsubsidySchema.getSubsidyRate());
                    //最后一项政府额的计算为“保费-自缴保费-他项政府保费之和”，防止精度丢失
                    if (k == (subsidySchemaList.size() - 1)) {
                        perPremium = SumPremium.subtract(fPremium).subtract(govPremium);
                        perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    } else {
                        perPremium = SumPremium.multiply(SubsidyRate).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
                        perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                        govPremium = govPremium.add(perPremium);
                        govPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    }
                    if ("03".equals(subsidyCode)) {
                        plantingPolicyListSchema.setCentralPremium(perPremium);
                    } else if ("04".equals(subsidyCode)) {
                        plantingPolicyListSchema.setProvincePremium(perPremium);
                    } else if ("05".equals(subsidyCode)) {
                        plantingPolicyListSchema.setCityPremium(perPremium);
                    } else if ("07".equals(subsidyCode)) {
                        plantingPolicyListSchema.setTownPremium(perPremium);
                    } else if ("06".equals(subsidyCode)) {
                        plantingPolicyListSchema.setOtherPremium(perPremium);
                    }
                }
                plantingPolicyListSchema.setFlag("I");
                plantItemList.add(plantingPolicyListSchema);
            }
        }
        return plantItemList;
    }

    /**
     * Builds ZH03 rows: item kinds 2742001 and 2742002 get one row per template in the list, every
     * other item kind gets one row from the first template only. Amount is count times unit
     * amount, premium count times base premium, and both are stored as text.
     */
    public List createZH03ItemList(List itemKindSchemaList, List zH03PolicyListSchemaOneList,
            ParamUtils paramUtils) throws UserException, Exception {
        List zh03ItemList = new ArrayList();
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListSchemaOne = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        String ValidDate = paramUtils.getParameter("ValidDate");
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            zH03PolicyListSchema = new ZH03PolicyListSchema();
            zH03PolicyListSchemaOne = new ZH03PolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);
            // Unit amount and rate are parsed for every item kind before branching, so both must
            // be numeric.
            BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());//单位保额
            BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());//基准费率
            BigDecimal SumAmount = null;//保险金额
            BigDecimal SumPremium = null;//保险费
            // These two kind codes fan out over all templates; with three templates, two such item
            // kinds and one other item kind give 3 + 3 + 1 = 7 rows.
            if("2742001".equals(prpCitemKindSchema.getKindCode()) || "2742002".equals(prpCitemKindSchema.getKindCode())){
                for (int i = 0; i < zH03PolicyListSchemaOneList.size(); i++) {
                    zH03PolicyListSchema = new ZH03PolicyListSchema();
                    zH03PolicyListSchemaOne = (ZH03PolicyListSchema)zH03PolicyListSchemaOneList.get(i);
                    // Example: count 3, unit amount 5000 and base premium 60 give sum amount 15000
                    // and sum premium 180.
                    SumAmount = new BigDecimal(zH03PolicyListSchemaOne.getCount()).multiply(new BigDecimal(prpCitemKindSchema.getUnitAmount()));
                    SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                    SumPremium = new BigDecimal(zH03PolicyListSchemaOne.getCount()).multiply(new BigDecimal(prpCitemKindSchema.getBasePremium()));
                    SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    DataUtils.copySimpleObject(zH03PolicyListSchema, zH03PolicyListSchemaOne);            
                    zH03PolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
                    zH03PolicyListSchema.setUnitAmount(UnitAmount.toString());
                    zH03PolicyListSchema.setSumAmount(SumAmount.toString());
                    zH03PolicyListSchema.setSumPremium(SumPremium.toString());
                    zH03PolicyListSchema.setStartDate(ValidDate);
                    zH03PolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
                    zH03PolicyListSchema.setFlag("I");
                    zH03PolicyListSchema.setItemCode(prpCitemKindSchema.getItemCode());
                    zh03ItemList.add(zH03PolicyListSchema);
                    
                }
                
            }else {
                // The first template stands for the whole list here; an empty template list throws
                // IndexOutOfBoundsException on get(0).
                zH03PolicyListSchemaOne = (ZH03PolicyListSchema)zH03PolicyListSchemaOneList.get(0);
                SumAmount = new BigDecimal(zH03PolicyListSchemaOne.getCount()).multiply(new BigDecimal(prpCitemKindSchema.getUnitAmount()));
                SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                SumPremium = new BigDecimal(zH03PolicyListSchemaOne.getCount()).multiply(new BigDecimal(prpCitemKindSchema.getBasePremium()));
                SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                DataUtils.copySimpleObject(zH03PolicyListSchema, zH03PolicyListSchemaOne);            
                zH03PolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
                zH03PolicyListSchema.setUnitAmount(UnitAmount.toString());
                zH03PolicyListSchema.setSumAmount(SumAmount.toString());
                zH03PolicyListSchema.setSumPremium(SumPremium.toString());
                zH03PolicyListSchema.setStartDate(ValidDate);
                zH03PolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
                zH03PolicyListSchema.setFlag("I");
                zH03PolicyListSchema.setItemCode(prpCitemKindSchema.getItemCode());
                zh03ItemList.add(zH03PolicyListSchema);
            }
        }
        return zh03ItemList;
    }
    /**
     * 创建品种险分品种插入的数据
     */
    public List createPlantItemListB01(List itemKindSchemaList, PlantingPolicyListSchema plantingPolicyListSchemaOne,
            List subsidySchemaList, ParamUtils paramUtils) throws UserException, Exception {
        // Variety builder: the premium comes from the item kind's unit premium instead of amount
        // times rate, except for six listed risk codes.
        List plantItemList = new ArrayList();
        PlantingPolicyListSchema plantingPolicyListSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        String ValidDate = paramUtils.getParameter("ValidDate");
        String ShortRateFlagInsert = paramUtils.getParameter("ShortRateFlagInsert");
        BigDecimal ShortRateInsert = new BigDecimal(paramUtils.getParameter("ShortRateInsert"));
        BigDecimal selfRate = new BigDecimal(paramUtils.getParameter("selfRate"));
        String strKindCode = "";
        BigDecimal unitPremium = new BigDecimal(0.00d);
        for (int j = 0; j < itemKindSchemaList.size(); j++) {
            plantingPolicyListSchema = new PlantingPolicyListSchema();
            prpCitemKindSchema = (PrpCitemKindSchema)itemKindSchemaList.get(j);     
            strKindCode = prpCitemKindSchema.getKindCode();
            // Each item kind must carry a numeric unit premium, because it is parsed before the
            // risk check below.
            unitPremium = new BigDecimal(prpCitemKindSchema.getUnitPremium());
            BigDecimal UnitAmount = new BigDecimal(prpCitemKindSchema.getUnitAmount());//单位保额
            BigDecimal Rate = new BigDecimal(prpCitemKindSchema.getRate());//基准费率
            BigDecimal SumAmount = null;//保险金额
            BigDecimal SumPremium = null;//保险费
            BigDecimal fPremium = null;//自缴保费
            //定义变量存储政府保费总和
            BigDecimal govPremium = new BigDecimal(0);
            SumAmount = UnitAmount.multiply(plantingPolicyListSchemaOne.getInsureArea());
            SumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
            // 品种险按单位保费计算保费
            SumPremium = unitPremium.multiply(plantingPolicyListSchemaOne.getInsureArea()).multiply(ShortRateInsert)
            .divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
            

            // Default premium is unit premium times area times short rate / 100, e.g. 20 * 10 *
            // 100 / 100 = 200.00. For 3178, 3185, 3163, 3168, 3182 and 3190 it is replaced by unit
            // amount times area times rate / 100 with no short rate, e.g. 400 * 10 * 6 / 100 =
            // 240.00.
            if(plantingPolicyListSchemaOne.getRiskCode().equals("3178") || plantingPolicyListSchemaOne.getRiskCode().equals("3185") 
                    || plantingPolicyListSchemaOne.getRiskCode().equals("3163") || plantingPolicyListSchemaOne.getRiskCode().equals("3168")
                    || plantingPolicyListSchemaOne.getRiskCode().equals("3182") || plantingPolicyListSchemaOne.getRiskCode().equals("3190")
                    ){
                SumPremium = UnitAmount.multiply(plantingPolicyListSchemaOne.getInsureArea()).
                    multiply(Rate).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
            }
            SumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            
            DataUtils.copySimpleObject(plantingPolicyListSchema, plantingPolicyListSchemaOne);            
            plantingPolicyListSchema.setKindCode(prpCitemKindSchema.getKindCode());
            plantingPolicyListSchema.setAmount(UnitAmount);
            plantingPolicyListSchema.setRate(Rate);
            plantingPolicyListSchema.setShortRateFlag(ShortRateFlagInsert);
            plantingPolicyListSchema.setShortRate(ShortRateInsert);
            plantingPolicyListSchema.setSumAmount(SumAmount);
            plantingPolicyListSchema.setSumPremium(SumPremium);
            plantingPolicyListSchema.setStartDate(ValidDate);
            plantingPolicyListSchema.setEndDate(prpCitemKindSchema.getEndDate());
            plantingPolicyListSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            plantingPolicyListSchema.setValidity("1");
            plantingPolicyListSchema.setCentralPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setProvincePremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setCityPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setTownPremium(new BigDecimal(0.00d));
            plantingPolicyListSchema.setOtherPremium(new BigDecimal(0.00d));
            // The self-paid part and the subsidy remainder rule follow createPlantItemList.
            fPremium = SumPremium.multiply(selfRate);
            fPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
            plantingPolicyListSchema.setFPremium(fPremium);
            for (int k = 0; k < subsidySchemaList.size(); k++) {
                PrpCsubsidySchema prpCsubsidySchema = (PrpCsubsidySchema)subsidySchemaList.get(k);
                String subsidyCode = prpCsubsidySchema.getSubsidyCode();
                BigDecimal perPremium = null;//单项政府保费
                BigDecimal SubsidyRate = new BigDecimal(prpCsubsidySchema.getSubsidyRate());
                //最后一项政府额的计算为“保费-自缴保费-他项政府保费之和”，防止精度丢失
                if(k == (subsidySchemaList.size()-1)){
                    perPremium = SumPremium.subtract(fPremium).subtract(govPremium);
                    perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                }else{
                    perPremium = SumPremium.multiply(SubsidyRate).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP);
                    perPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                    govPremium = govPremium.add(perPremium);
                    govPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                }
                if ("03".equals(subsidyCode)) {
                    plantingPolicyListSchema.setCentralPremium(perPremium);
                }else if("04".equals(subsidyCode)){
                    plantingPolicyListSchema.setProvincePremium(perPremium);
                }else if("05".equals(subsidyCode)){
                    plantingPolicyListSchema.setCityPremium(perPremium);
                }else if("07".equals(subsidyCode)){
                    plantingPolicyListSchema.setTownPremium(perPremium);
                }else if("06".equals(subsidyCode)){
                    plantingPolicyListSchema.setOtherPremium(perPremium);
                }
            }
            plantingPolicyListSchema.setFlag("I");
            plantItemList.add(plantingPolicyListSchema);
        }
        return plantItemList;
    }

    /**
     * 把外部传来的性别名称转换成性别代码
     * 空或其他值为9,男为1,女为2
     * @param strSexName
     * @return 性别代码
     */
    private String getSexCode(String strSexName){
        String strSexCode = "";
        // equals is called on strSexName, so null throws NullPointerException; any value other
        // than the two listed names maps to 9.
        if(strSexName.equals("")){
            strSexCode = "9";   
        }else if(strSexName.equals("男")){
            strSexCode = "1";
        }else if(strSexName.equals("女")){
            strSexCode = "2";
        }else{
            strSexCode = "9";
        }
        return strSexCode;
    }
    /**
     * 转换户主标志,三方值	0	不填写	空
     *              1	是	是
     *              2	否	否
     * @param mainInsuredFlag
     * @return
     */
    private String getMainInsuredFlag(String mainInsuredFlag){
        String strmainInsuredFlag = "";
        // equals is called on mainInsuredFlag, so null throws NullPointerException; any text other
        // than the two listed values maps to 0, the same as empty.
        if(mainInsuredFlag.equals("")){
             strmainInsuredFlag = "0";
        }else if(mainInsuredFlag.equals("是")){
            strmainInsuredFlag = "1";
        }else if(mainInsuredFlag.equals("否")){
            strmainInsuredFlag = "2";
        }else{
            strmainInsuredFlag = "0";
        }
        return strmainInsuredFlag;
    }
    /**
     * Builds, without writing anything, one family row for a household under a policy item kind:
     * household fields come from the template, while kind, item, currency, rate and flag come from
     * the item kind. The template's riskCode selects the calculator, and endorVirtualItem sets it
     * before calling.
     */
    public PrpCvirturlItemSchema createVirturlItemListForInsert(PrpCPitemKindSchema prpCPitemKindSchema, PrpCvirturlItemSchema prpCvirturlItemSchemaOne) throws UserException, Exception {
        List virturItemList = new ArrayList();
        prpCvirturlItemSchemaOne.getItemCode();
        String strRiskCode = prpCvirturlItemSchemaOne.getRiskCode();
        prpCvirturlItemSchemaOne.getRationType();
        // The calculator is looked up on every call, so building rows for n households does n
        // risk-table lookups.
        double dbCalculator = getCalculator(strRiskCode);

        PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
        double dbQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchemaOne.getQuantity()));//户的数量
        // Unit amount is the item kind's total amount over its total quantity, scaled by the
        // household's quantity; e.g. 10000 / 50 = 200.0, household quantity 3 gives amount 600.0,
        // and with calculator 1000 and rate 3 the premium is about 1.8.
        double dbUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount())) /
                                Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()));
        double dbAmount = dbUnitAmount * dbQuantity;
        // The copy comes after the numbers are read and before the overrides, so every field set
        // below replaces the template's value while all other fields keep it.
        DataUtils.copySimpleObject(prpCvirturlItemSchema, prpCvirturlItemSchemaOne);
        prpCvirturlItemSchema.setPolicyNo(prpCPitemKindSchema.getPolicyNo());
        prpCvirturlItemSchema.setKindCode(prpCPitemKindSchema.getKindCode());
        prpCvirturlItemSchema.setKindName(prpCPitemKindSchema.getKindName());
        prpCvirturlItemSchema.setItemCode(prpCPitemKindSchema.getItemCode());
        prpCvirturlItemSchema.setItemDetailName(prpCPitemKindSchema.getItemDetailName());
        prpCvirturlItemSchema.setCurrency(prpCPitemKindSchema.getCurrency());
        prpCvirturlItemSchema.setUnitAmount(dbUnitAmount + "");
        prpCvirturlItemSchema.setAmount(String.valueOf(dbAmount));
        prpCvirturlItemSchema.setRate(prpCPitemKindSchema.getRate());
        prpCvirturlItemSchema.setPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / dbCalculator * 
                Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate()))));
        // Flag 0 marks a family row, apart from the virtual rows its quantity is subtracted from;
        // amountFlag 0 keeps it out of the duplicate count in checkEditFamily.
        prpCvirturlItemSchema.setVirturlFlag("0");
        prpCvirturlItemSchema.setAmountFlag("0");
        prpCvirturlItemSchema.setFlag(prpCPitemKindSchema.getFlag());
        prpCvirturlItemSchema.setRoomQuantity(prpCvirturlItemSchemaOne.getRoomQuantity());
        return prpCvirturlItemSchema;
    }


    
    /**
     * 从虚拟标的中减去数量并重算保额保费
     * @param dbpool
     * @param strProposalNo
     * @param dbQuantity
     * @param strItemCode
     * @throws UserException
     * @throws Exception
     */
    public void updatePrpCvirturlItem(DbPool dbpool, String strProposalNo, double dbQuantity,String strItemCode)
            throws UserException, Exception {        
        //对于3221,必须取到strItemCode为rationtype
        String strRiskCode = strProposalNo.substring(1, 5);
        // The risk code is the second to fifth characters of the proposal number, so a number
        // whose characters two to five are 2714 gives 2714, and the number must be at least five
        // characters long. strItemCode is passed to generateCondition as both item code and ration
        // type, so callers pass whichever value it reads for this risk.
        String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '1'";
        iWherePart += generateCondition(strRiskCode, strItemCode, strItemCode);
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        blPrpCvirturlItem.query(iWherePart);
        //开始更新
        DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
        dbPrpDrisk.getInfo(dbpool, strRiskCode);
        double dbCalculator = Double.parseDouble(ChgData.chgStrZero(dbPrpDrisk.getCalculator()));
        
        // dbQuantity is subtracted in full from every matched virtual row, not shared among them,
        // then amount and premium are recomputed; e.g. quantity 50 minus 3 with unit amount 200
        // gives 47 and 9400.0. A negative dbQuantity adds instead, and when no row matches nothing
        // changes.
        for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
            PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
            double dbvirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));
            double dbvirUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getUnitAmount()));
            double dbChvirQuantity = dbvirQuantity - dbQuantity;
            double dbChvirAmount = dbvirUnitAmount * dbChvirQuantity;            
            String strChvirQuantity = String.valueOf(dbChvirQuantity);
            String strChvirAmount = String.valueOf(dbChvirAmount);
            prpCvirturlItemSchema.setQuantity(strChvirQuantity);
            prpCvirturlItemSchema.setAmount(strChvirAmount);
            prpCvirturlItemSchema.setPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / dbCalculator * 
                    Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate()))));
        }
        // The rows are written on the caller's connection, so the change commits or rolls back
        // with the caller's transaction.
        blPrpCvirturlItem.update(dbpool);
    }
    
    /**
     * Variant used on the endorsement path: virtual rows are always narrowed by kind code first,
     * then by generateConditionZH for ZH01 and ZH02 or by generateCondition with ration type and
     * item code kept apart. The query runs on the caller's connection, so it can see rows inserted
     * earlier on that connection.
     */
    public void updatePrpCvirturlItemForInsert(DbPool dbpool,String strProposalNo, double dbQuantity, String strRationType,
            String strItemCode,String kindCode) throws UserException, Exception {
        String strRiskCode = strProposalNo.substring(1, 5);
        String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) 
                + "' And virturlFlag = '1' And kindcode='"+escapeSql(kindCode)+"'" ;
        if(strRiskCode.equals("ZH01")||
           strRiskCode.equals("ZH02")){
            //综合险按kindcode拼写条件
            iWherePart += generateConditionZH(strRiskCode, strItemCode, strRationType, kindCode);
        }else{
            iWherePart += generateCondition(strRiskCode, strItemCode, strRationType);
        }
             
        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        blPrpCvirturlItem.query(dbpool,iWherePart);
        //开始更新
        DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
        dbPrpDrisk.getInfo(dbpool, strRiskCode);
        double dbCalculator = Double.parseDouble(ChgData.chgStrZero(dbPrpDrisk.getCalculator()));
        
        for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
            PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
            double dbvirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));
            double dbvirUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getUnitAmount()));
            // Quantity, amount and premium change exactly as in updatePrpCvirturlItem.
            double dbChvirQuantity = dbvirQuantity - dbQuantity;
            double dbChvirAmount = dbvirUnitAmount * dbChvirQuantity;            
            String strChvirQuantity = String.valueOf(dbChvirQuantity);
            String strChvirAmount = String.valueOf(dbChvirAmount);
            prpCvirturlItemSchema.setQuantity(strChvirQuantity);
            prpCvirturlItemSchema.setAmount(strChvirAmount);
            prpCvirturlItemSchema.setPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / dbCalculator * 
                    Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate()))));
        }
        blPrpCvirturlItem.update(dbpool);
    }
    
    

    
    /**
     * 向virturlitem中插入标的信息(可以插入单条也可以插入所有),并且更新所有对应的VirturlItem
     * @param virturlItemList
     * @param strProposalNo
     * @param dbQuantitySum
     * @param strItemCode
     * @throws Exception
     */
    public void insertFamilyInfo(List virturlItemList, String strProposalNo ,double dbQuantitySum,String strItemCode) throws Exception {
        // Opens its own connection and transaction, numbers the new rows after the proposal's
        // highest item kind number, inserts them and subtracts dbQuantitySum from the virtual rows
        // selected by strItemCode; a failure rolls back both the inserts and the subtraction.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            
            BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
            int maxItemKindNo = blPrpCvirturlItem.queryMaxItemKindNo(strProposalNo);
            for(int i=0;i<virturlItemList.size();i++){
                PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema)virturlItemList.get(i);
                // Item kind numbers continue from the maximum, e.g. maximum 7 and three rows give
                // 8, 9 and 10; the schemas in the caller's list are changed in place.
                virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo+(i+1)));
            }
            DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
            // insertAll runs before the subtraction, so a failing insert leaves the virtual rows
            // untouched and a failing subtraction is rolled back together with the inserts.
            dbPrpCvirturlItem.insertAll(virturlItemList, dbpool);
            updatePrpCvirturlItem(dbpool, strProposalNo, dbQuantitySum,strItemCode);
            dbpool.commitTransaction();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * 向virturlitem中插入标的信息(可以插入单条也可以插入所有),并且更新所有对应的VirturlItem
     * @param virturlItemList
     * @param strProposalNo
     * @param hashMap 以rationtype为键、数量为值
     * @throws Exception
     */
    public void insertFamilyInfo(List virturlItemList, String strProposalNo ,Map hashMap) throws Exception {
        // Same as the single-quantity overload, except that the quantities to subtract come per
        // ration type from the map, all inside one transaction.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            
            BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
            int maxItemKindNo = blPrpCvirturlItem.queryMaxItemKindNo(strProposalNo);
            for(int i=0;i<virturlItemList.size();i++){
                PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema)virturlItemList.get(i);
                virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo+(i+1)));
            }
            DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
            dbPrpCvirturlItem.insertAll(virturlItemList, dbpool);
            Iterator ie = hashMap.keySet().iterator();
            while(ie.hasNext()){
                String strRationType = ie.next().toString();
                // Map values are cast to Double, so any other type throws ClassCastException and a
                // null value throws on doubleValue; each key goes to updatePrpCvirturlItem as the
                // ration type, one subtraction per key.
                Double dquantity = (Double)hashMap.get(strRationType);
                double quantity = dquantity.doubleValue();
                updatePrpCvirturlItem(dbpool, strProposalNo, quantity,strRationType);
            }
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
        	dbpool.close();
        }
    }
    
    /**
     * 综合险专用的重载方法 向virturlitem中插入标的信息(可以插入单条也可以插入所有),并且更新所有对应的VirturlItem
     * @param virturlItemList
     * @param strProposalNo
     * @param hashMap
     * @param HousehashMap
     * @param uploadedFamilyHouseMap
     * @param dbQuantitySum
     * @param strRiskCode
     * @throws Exception
     */
    public void insertFamilyInfoForZH(List virturlItemList, String strProposalNo
            ,Map hashMap,Map HousehashMap,Map uploadedFamilyHouseMap,double dbQuantitySum,String strRiskCode) throws Exception {
        // ZH version: inserts the rows through insertAllZH, subtracts per-ration-type quantities,
        // then subtracts the number of new houses from the 0305 virtual rows and, for ZH02,
        // dbQuantitySum from the 2603 rows; all of it commits or rolls back together.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            
            BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
            int maxItemKindNo = blPrpCvirturlItem.queryMaxItemKindNo(strProposalNo);
            for(int i=0;i<virturlItemList.size();i++){
                PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema)virturlItemList.get(i);
                virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo+(i+1)));
            }
            DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
            // 专用于综合险
            dbPrpCvirturlItem.insertAllZH(virturlItemList, dbpool,uploadedFamilyHouseMap);
            
            // Keys are passed as ration types, which generateCondition turns into rationtype
            // filters for ZH01 and ZH02 unless the key is 0305, or 2603 for ZH02.
            Iterator ie = hashMap.keySet().iterator();
            while(ie.hasNext()){
                String strRationType = ie.next().toString();
                Double dquantity = (Double)hashMap.get(strRationType);
                double quantity = dquantity.doubleValue();
                //对于牲畜来说键一定是rationtype
                updatePrpCvirturlItem(dbpool, strProposalNo, quantity,strRationType);
                
            }
            
            // 开始处理0305的农房
            if(!uploadedFamilyHouseMap.isEmpty()){
                // 遍历新的户号,只有不在已上传户号中的才更新虚拟标的
                Iterator ieH = HousehashMap.keySet().iterator();
                // Only houses not uploaded before reduce the 0305 virtual quantity: new houses 1,
                // 2 and 3 against uploaded 1.0 and 2.0 give HouseNum 1. House keys are parsed as
                // Double to match the Double keys built by getUploadedFamaliy0305.
                double HouseNum = 0;
                while(ieH.hasNext()){
                    String strHouse = ieH.next().toString();
                    if(!uploadedFamilyHouseMap.containsKey(Double.parseDouble(strHouse))){
                        HouseNum++;
                    }
                }
                // When every house was already uploaded, no 0305 update runs at all.
                if(HouseNum > 0){
                    updatePrpCvirturlItem(dbpool, strProposalNo, HouseNum,"0305");
                }

            }else{
            	//没有已上传的户,则按所有上传户数更新
            	double HouseNum = HousehashMap.keySet().size();
            	// With no uploaded houses every key counts, and the update runs even for a count
            	// of 0; subtracting 0 keeps the quantity and only recomputes amount and premium.
            	updatePrpCvirturlItem(dbpool, strProposalNo, HouseNum,"0305");
            }
            // For ZH02 the value 2603 makes generateCondition filter on substr(kindcode,0,4) =
            // '2603', so dbQuantitySum comes off those virtual rows.
            if(strRiskCode.equals("ZH02")){
                updatePrpCvirturlItem(dbpool, strProposalNo, dbQuantitySum,"2603");
            }
            
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
        	dbpool.close();
        }
    }
    
    /**
     * 在已有连接中插入标的信息并更新对应的虚拟标的
     * @param dbpool
     * @param virturlItemList
     * @param strProposalNo
     * @param dbQuantity
     * @param strRationType
     * @param kindCode
     * @param strItemCode
     * @throws Exception
     */
    public void insertFamilyInfo(DbPool dbpool,List virturlItemList, String strProposalNo ,double dbQuantity,String strRationType,
                                 String kindCode,String strItemCode) throws Exception {
        // Works on the caller's connection with no transaction of its own; the highest ItemKindNo
        // over all rows of the proposal is read through that same connection, so numbering
        // continues after rows inserted earlier on it, e.g. maximum 12 and two rows give 13 and
        // 14.
        DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
        int maxItemKindNo = dbPrpCvirturlItem.getMaxNo(dbpool,"ProposalNo ='" + escapeSql(strProposalNo) + "'", "ItemKindNo");
        for(int i=0;i<virturlItemList.size();i++){
            PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema)virturlItemList.get(i);
            virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo+(i+1)));
        }
        dbPrpCvirturlItem.insertAll(virturlItemList, dbpool);
        // The subtraction runs after the insert and carries the inserted item kind's ration type,
        // item code and kind code, so only that kind's virtual rows change.
        updatePrpCvirturlItemForInsert(dbpool, strProposalNo, dbQuantity,strRationType,strItemCode,kindCode);
    }

}
