package com.sylarix.prpall.blsvr.pg;
import com.sylarix.nyx.blsvr.BLHerdEndorHead;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLPlantingEndorHead;
import com.sylarix.nyx.dbsvr.DBHerdEndorHead;
import com.sylarix.nyx.dbsvr.DBPlantingEndorHead;
import com.sylarix.nyx.schema.HerdEndorHeadSchema;
import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.nyx.schema.PlantingEndorHeadSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.util.Vector;

public class BLEndorse
{
  private BLPrpPundo blPrpPundo = new BLPrpPundo();

  private static String escapeSql(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }

 /**
  * 回退本次补充医疗险信息
  * @param strEndorseNo String
  * @param blPolicy BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public void backWardMedicalInsureList(String strEndorseNo,BLPolicy blPolicy) throws UserException, Exception{
  getMedicalInsureListData(strEndorseNo);
  blPolicy.setBLMedicalPolicyList(getBLMedicalEndorChgDetail().backWard(blPolicy.getBLMedicalPolicyList()));
 }

 /**
  * 回退本次补充险种信息
  * @param strEndorseNo String
  * @param blPolicy BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public void backWardHouseInsureList(String strEndorseNo,BLPolicy blPolicy) throws UserException, Exception{
  getHouseInsureListData(strEndorseNo);
  blPolicy.setBLHousePolicyList(getBLHouseEndorChgDetail().backWard(blPolicy.getBLHousePolicyList()));
 }

 /**
  * 回退本次地震险信息
  * @param strEndorseNo String
  * @param blPolicy BLPolicy
  * @throws UserException
  * @throws Exception
  */
public void backWardTemblorInsureList(String strEndorseNo,BLPolicy blPolicy) throws UserException, Exception{
 getTemblorInsureListData(strEndorseNo);
 blPolicy.setBLTemblorPolicyList(getBLTemblorEndorChgDetail().backWard(blPolicy.getBLTemblorPolicyList()));
}

 /**
  * 撤销保存
  * @param blPolicy BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public void undoSave(BLPolicy blPolicy)
    throws UserException, Exception {

   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try {
     dbpool.beginTransaction();
     //取得批改数据撤销的数据
     for (int i = 0; i < getBLPrpPhead().getSize(); i++) {
       String strEndorseNo = getBLPrpPhead().getArr(i).getEndorseNo();
       cancel(dbpool, strEndorseNo);
     }
     blPolicy.saveForEndor(dbpool);
     blPrpPundo.save(dbpool);

     dbpool.commitTransaction();
   }
   catch (Exception e) {
     dbpool.rollbackTransaction();
     throw e;
   }
   finally {
     dbpool.close();
   }
 }


 /**
  * 取得退保批单生效日期以前的保单内容
  * @param strPolicyNo String
  * @param strBackWardDate String
  * @return BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public BLPolicy getBackWardPolicy(String strPolicyNo,String strBackWardDate)
   throws UserException, Exception {
   BLPolicy blPolicy = new BLPolicy();
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   String iWherePart = "PolicyNo = '" + escapeSql(strPolicyNo) + "'"
       + " AND ValidDate >'"+ escapeSql(strBackWardDate) + "'"
       + " AND UnderWriteFlag in ('1', '3')"
       + " ORDER BY InputDate DESC,EndorseTimes DESC ";
   int i=0;
   blPolicy.getData(strPolicyNo);
   blPrpPhead.query(iWherePart,0);
   for (i=0;i<blPrpPhead.getSize();i++){
     prpPheadSchema = blPrpPhead.getArr(i);
     backWard(prpPheadSchema.getEndorseNo(),blPolicy);
   }
   return blPolicy;
 }


 /**
  * 取得原始保单(没有经过批改前保单)
  * @param strPolicyNo String
  * @return BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public BLPolicy getOriginalPolicy(String strPolicyNo)
   throws UserException, Exception {

   BLPolicy blPolicy = new BLPolicy();
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   String iWherePart = "PolicyNo='" + escapeSql(strPolicyNo) + "'"
       + " AND UnderWriteFlag IN ('1','3')"
       + " ORDER BY EndorDate DESC,EndorseNo DESC";
   int i = 0;
   blPolicy.getData(strPolicyNo);
   blPrpPhead.query(iWherePart, 0);
   for (i = 0; i < blPrpPhead.getSize(); i++) {
     prpPheadSchema = blPrpPhead.getArr(i);
     backWard(prpPheadSchema.getEndorseNo(), blPolicy);
   }
   return blPolicy;
 }

  /**
   * 查找最新的批单内容并给予显示
   * @param strEndorseNo String
   * @throws UserException
   * @throws Exception
   * @return Vector
   */
  public Vector find(String strEndorseNo) throws UserException, Exception {
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpCitemKindSchema schPrpCitemKind = new PrpCitemKindSchema();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLPrpCplan blPrpCplan = new BLPrpCplan();
    String strWherePart = "";
    int icurr = 0;
    int i = 0;
    dbPrpPhead.getInfo(strEndorseNo);
    blPolicy.getData(dbPrpPhead.getPolicyNo());
    strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
        + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) +
        "','yyyy-mm-dd')" + " AND EndorseNo ='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
                   + " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    //取查找到批单对应原保单,含所有批改过的最新批单
    if (blPrpPhead.getSize() == 1) {
      getData(strEndorseNo);
      settle(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
    for (i = 0; i < blPrpPhead.getSize(); i++) {
      prpPheadSchema = blPrpPhead.getArr(i);
      backWard(prpPheadSchema.getEndorseNo(), blPolicy);
      //回退到倒数第二条批单为止，取最后一条批单号作为当前批单
      if (i == blPrpPhead.getSize() - 2) {
        strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
        break;
      }
    }

    //取得保费分期信息
    String conditions = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'" +
        " AND (EndorseNo<='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
        + " or endorseNo is null)"
        + " ORDER by serialNo";
    blPrpCplan.query(conditions, 0);
    blPolicy.setBLPrpCplan(blPrpCplan);

    getData(strEndorseNo);
    settle(blPolicy);
    vecReturn.add(blPolicy);
    vecReturn.add(this);
    return vecReturn;
  }

 /**
  * 查找最新的批单内容并给予显示(附加险清单)
  * @param strEndorseNo String
  * @throws UserException
  * @throws Exception
  * @return Vector
  */
 public Vector findInsureList(String strEndorseNo, int intPageNum) throws UserException, Exception {
   BLPolicy blPolicy = new BLPolicy();
   Vector vecReturn = new Vector();
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   DBPrpPhead dbPrpPhead = new DBPrpPhead();
   BLHerdEndorHead blHerdEndorHead = new BLHerdEndorHead();
   BLInsureMainList blInsureMainList = new BLInsureMainList();
   InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
   HerdEndorHeadSchema herdEndorHeadSchema = new HerdEndorHeadSchema();
   DBHerdEndorHead dbHerdEndorHead = new DBHerdEndorHead();
   PrpCitemKindSchema schPrpCitemKind = new PrpCitemKindSchema();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   String conditions = "";
   String conditions1 = "";
   String strWherePart = "";
   String InusreListCode = "";
   int icurr = 0;
   int i = 0;
   dbPrpPhead.getInfo(strEndorseNo);
   conditions =" EndorseNo='" + escapeSql(strEndorseNo) + "'";
   conditions1 =" policyNo='" + escapeSql(dbPrpPhead.getPolicyNo()) + "'";
   blPolicy.getPrpItemKindData(dbPrpPhead.getPolicyNo());

   blInsureMainList.query(conditions1);
   dbPrpPhead.getInfo(strEndorseNo);
   blHerdEndorHead.query(conditions);
   //取得本次或上次批单补充险种清单保单清单
   if (blHerdEndorHead.getSize() > 0) {
     herdEndorHeadSchema = blHerdEndorHead.getArr(0);
     InusreListCode = herdEndorHeadSchema.getInusreListCode();
   }
   else {
     insureMainListShcema = blInsureMainList.getArr(0);
     InusreListCode = insureMainListShcema.getInusreListCode();
   }
   conditions = "InusreListCode='" + escapeSql(InusreListCode) + "'";
   blPolicy.getInsureListData(conditions,intPageNum,20);

   strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
                + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
                + " AND EndorseNo>='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
                + " AND EndorType='29'"
                + " ORDER BY EndorDate DESC,EndorseNo DESC";
   blPrpPhead.query(strWherePart, 0);
   //取查找到批单对应原保单,含所有批改过的最新批单
   if (blPrpPhead.getSize() == 1) {
     getInsureListData(strEndorseNo);
     getPrpItemKindData(strEndorseNo);
     settleInsureList(blPolicy);
     settlePrpItemKind(blPolicy);

     vecReturn.add(blPolicy);
     vecReturn.add(this);
     return vecReturn;
   }
   for (i = 0; i < blPrpPhead.getSize(); i++) {
     prpPheadSchema = blPrpPhead.getArr(i);
     InsureListbackWard(prpPheadSchema.getEndorseNo(), blPolicy);
     backWardPrpItemKind(prpPheadSchema.getEndorseNo(), blPolicy);
     if (i == blPrpPhead.getSize() - 2) {
       strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
       break;
     }
   }

   getInsureListData(strEndorseNo);
   getPrpItemKindData(strEndorseNo);
   settleInsureList(blPolicy);
   settlePrpItemKind(blPolicy);
   vecReturn.add(blPolicy);
   vecReturn.add(this);
   return vecReturn;
 }

 /**
  * 查找最新的批单内容并给予显示(附加险清单)
  * @param strEndorseNo String
  * @throws UserException
  * @throws Exception
  * @return Vector
  */
 public Vector findHerdPGInsureList(String strEndorseNo,int intPageNum) throws UserException, Exception {
   BLPolicy blPolicy = new BLPolicy();
   Vector vecReturn = new Vector();
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   DBPrpPhead dbPrpPhead = new DBPrpPhead();
   BLHerdEndorHead blHerdEndorHead = new BLHerdEndorHead();
   BLInsureMainList blInsureMainList = new BLInsureMainList();
   InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
   HerdEndorHeadSchema herdEndorHeadSchema = new HerdEndorHeadSchema();
   DBHerdEndorHead dbHerdEndorHead = new DBHerdEndorHead();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   String conditions = "";
   String conditions1 = "";
   String strWherePart = "";
   String InusreListCode = "";
   int icurr = 0;
   int i = 0;
   dbPrpPhead.getInfo(strEndorseNo);
   conditions =" EndorseNo='" + escapeSql(strEndorseNo) + "'";
   conditions1 =" policyNo='" + escapeSql(dbPrpPhead.getPolicyNo()) + "'";
   blInsureMainList.query(conditions1);
   dbPrpPhead.getInfo(strEndorseNo);
   blHerdEndorHead.query(conditions);
   //取得本次或上次批单补充险种清单保单清单
   if (blHerdEndorHead.getSize() > 0) {
     herdEndorHeadSchema = blHerdEndorHead.getArr(0);
     InusreListCode = herdEndorHeadSchema.getInusreListCode();
   }
   else {
     insureMainListShcema = blInsureMainList.getArr(0);
     InusreListCode = insureMainListShcema.getInusreListCode();
   }
   String conditions2 = "InusreListCode='" + escapeSql(InusreListCode) + "'";
   blPolicy.getInsureListData(conditions2);

   strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
                + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
                + " AND EndorseNo>='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
             + " ORDER BY EndorDate DESC,EndorseNo DESC";
   blPrpPhead.query(strWherePart, 0);
   //取查找到批单对应原保单,含所有批改过的最新批单
   if (blPrpPhead.getSize() == 1) {
     getInsureListData(conditions,intPageNum,20);
     settleInsureList(blPolicy);
     vecReturn.add(blPolicy);
     vecReturn.add(this);
     return vecReturn;
   }
   for (i = 0; i < blPrpPhead.getSize(); i++) {
     prpPheadSchema = blPrpPhead.getArr(i);
     InsureListbackWard(prpPheadSchema.getEndorseNo(), blPolicy);
     backWardPrpItemKind(prpPheadSchema.getEndorseNo(), blPolicy);
     if (i == blPrpPhead.getSize() - 2) {
       strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
       break;
     }
   }
   getInsureListData(conditions,intPageNum,20);
   settleInsureList(blPolicy);
   vecReturn.add(blPolicy);
   vecReturn.add(this);
   return vecReturn;
}

 /**
  * 查找最新的批单内容并给予显示(附加险清单)
  * @param strEndorseNo String
  * @throws UserException
  * @throws Exception
  * @return Vector
  */
public Vector findPlantInsureList(String strEndorseNo,int intPageNum) throws UserException, Exception {
  int icurr = 0;
  int i = 0;
  String conditions = "";
  String conditions1 = "";
  String strWherePart = "";
  String InusreListCode = "";
  BLPolicy blPolicy = new BLPolicy();
  Vector vecReturn = new Vector();
  BLPrpPhead blPrpPhead = new BLPrpPhead();
  DBPrpPhead dbPrpPhead = new DBPrpPhead();
  PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
  BLInsureMainList blInsureMainList = new BLInsureMainList();
  InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
  BLPlantingEndorHead bLPlantingEndorHead = new BLPlantingEndorHead();
  DBPlantingEndorHead dbPlantingEndorHead = new DBPlantingEndorHead();
  PlantingEndorHeadSchema plantingEndorHeadSchema = new PlantingEndorHeadSchema();
  PrpCitemKindSchema schPrpCitemKind = new PrpCitemKindSchema();
  dbPrpPhead.getInfo(strEndorseNo);
  conditions =" EndorseNo='" + escapeSql(strEndorseNo) + "'";
  conditions1 =" policyNo='" + escapeSql(dbPrpPhead.getPolicyNo()) + "'";
  blInsureMainList.query(conditions1);
  dbPrpPhead.getInfo(strEndorseNo);
  bLPlantingEndorHead.query(conditions);
  //取得本次或上次批单补充田间管理清单保单清单
  if (bLPlantingEndorHead.getSize() > 0) {
    plantingEndorHeadSchema = bLPlantingEndorHead.getArr(0);
    InusreListCode = plantingEndorHeadSchema.getInusreListCode();
  }
  else {
    insureMainListShcema = blInsureMainList.getArr(0);
    InusreListCode = insureMainListShcema.getInusreListCode();
  }

  conditions = "InusreListCode='" + escapeSql(InusreListCode) + "'";
  blPolicy.getPlantInsureListData(conditions,intPageNum,20);

  strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
               + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
               + " AND EndorseNo>='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
               + " ORDER BY EndorDate DESC,EndorseNo DESC";
  blPrpPhead.query(strWherePart, 0);
  //取查找到批单对应原保单,含所有批改过的最新批单
  if (blPrpPhead.getSize() == 1) {
    getPlantInsureListData(strEndorseNo);
    settlePlantInsureList(blPolicy);
    vecReturn.add(blPolicy);
    vecReturn.add(this);
    return vecReturn;
  }
  for (i = 0; i < blPrpPhead.getSize(); i++) {
    prpPheadSchema = blPrpPhead.getArr(i);
    backWardPlantInsureList(prpPheadSchema.getEndorseNo(), blPolicy);
    if (i == blPrpPhead.getSize() - 2) {
      strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
      break;
    }
  }

  getPlantInsureListData(strEndorseNo);
  settleInsureList(blPolicy);
  settlePlantInsureList(blPolicy);
  vecReturn.add(blPolicy);
  vecReturn.add(this);
  return vecReturn;
}

 /**
  * 查找最新的批单内容并给予显示(附加险清单)
  * @param strEndorseNo String
  * @throws UserException
  * @throws Exception
  * @return Vector
  */
public Vector findPlant31InsureList(String strEndorseNo,int intPageNum) throws UserException, Exception {
  int icurr = 0;
  int i = 0;
  String conditions = "";
  String conditions1 = "";
  String strWherePart = "";
  String InusreListCode = "";
  BLPolicy blPolicy = new BLPolicy();
  Vector vecReturn = new Vector();
  BLPrpPhead blPrpPhead = new BLPrpPhead();
  DBPrpPhead dbPrpPhead = new DBPrpPhead();
  PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
  BLInsureMainList blInsureMainList = new BLInsureMainList();
  InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
  BLPlantingEndorHead bLPlantingEndorHead = new BLPlantingEndorHead();
  DBPlantingEndorHead dbPlantingEndorHead = new DBPlantingEndorHead();
  PlantingEndorHeadSchema plantingEndorHeadSchema = new PlantingEndorHeadSchema();
  PrpCitemKindSchema schPrpCitemKind = new PrpCitemKindSchema();
  dbPrpPhead.getInfo(strEndorseNo);
  conditions =" EndorseNo='" + escapeSql(strEndorseNo) + "'";
  conditions1 =" policyNo='" + escapeSql(dbPrpPhead.getPolicyNo()) + "'";
  blInsureMainList.query(conditions1);
  dbPrpPhead.getInfo(strEndorseNo);
  bLPlantingEndorHead.query(conditions);
  //取得本次或上次批单补充田间管理清单保单清单
  if (bLPlantingEndorHead.getSize() > 0) {
    plantingEndorHeadSchema = bLPlantingEndorHead.getArr(0);
    InusreListCode = plantingEndorHeadSchema.getInusreListCode();
  }
  else {
    insureMainListShcema = blInsureMainList.getArr(0);
    InusreListCode = insureMainListShcema.getInusreListCode();
  }

  conditions = "InusreListCode='" + escapeSql(InusreListCode) + "'";
  blPolicy.getPlant31InsureListData(conditions,intPageNum,20);

  strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
               + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
               + " AND EndorseNo>='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
               + " ORDER BY EndorDate DESC,EndorseNo DESC";
  blPrpPhead.query(strWherePart, 0);
  //取查找到批单对应原保单,含所有批改过的最新批单
  if (blPrpPhead.getSize() == 1) {
    getPlant31InsureListData(strEndorseNo);
    settlePlant31InsureList(blPolicy);
    vecReturn.add(blPolicy);
    vecReturn.add(this);
    return vecReturn;
  }
  for (i = 0; i < blPrpPhead.getSize(); i++) {
    prpPheadSchema = blPrpPhead.getArr(i);
    backWardPlant31InsureList(prpPheadSchema.getEndorseNo(), blPolicy);
    if (i == blPrpPhead.getSize() - 2) {
      strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
      break;
    }
  }

  getPlant31InsureListData(strEndorseNo);
  settlePlant31InsureList(blPolicy);
  vecReturn.add(blPolicy);
  vecReturn.add(this);
  return vecReturn;
}
}
