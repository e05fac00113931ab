package com.sylarix.prpall.blsvr.pg;
import com.sylarix.jkx.blsvr.BLMedicalEndorHead;
import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.dbsvr.DBMedicalEndorHead;
import com.sylarix.jkx.schema.MedicalEndorHeadSchema;
import com.sylarix.jkx.schema.MedicalInsureMainListSchema;
import com.sylarix.nyx.blsvr.BLHouseEndorHead;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLNyxEndorHead;
import com.sylarix.nyx.blsvr.BLPlantingEndorHead;
import com.sylarix.nyx.dbsvr.DBHouseEndorHead;
import com.sylarix.nyx.dbsvr.DBNyxEndorHead;
import com.sylarix.nyx.dbsvr.DBPlantingEndorHead;
import com.sylarix.nyx.schema.HouseendorheadSchema;
import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.nyx.schema.NyxEndorHeadSchema;
import com.sylarix.nyx.schema.PlantingEndorHeadSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorHead;
import com.sylarix.utility.error.UserException;
import java.util.Vector;

public class BLEndorse {
  /**
   * 批单类
   */
  private BLNyxEndorHead bLNyxEndorHead = new BLNyxEndorHead();
  private BLTemblorEndorHead bLTemblorEndorHead = new BLTemblorEndorHead();

  private static String quote(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public Vector findNYXInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLNyxEndorHead blNyxEndorHead = new BLNyxEndorHead();
    DBNyxEndorHead dbNyxEndorHead = new DBNyxEndorHead();
    NyxEndorHeadSchema nyxEndorHeadSchema = new NyxEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLNyxEndorHead.query(conditions);
    if (bLNyxEndorHead.getSize() > 0) {
      nyxEndorHeadSchema = bLNyxEndorHead.getArr(0);
      InusreListCode = nyxEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getPrpItemKindData(dbPrpPhead.getPolicyNo());
    getPrpItemKindData(dbPrpPhead.getEndorseNo()); //获取險別数据
    blPolicy.getNyxInsureListData(conditions2, intPageNum, 20); //投保清单
       System.err.println(blPolicy.getbLNyxPolicyList().getSize()+"---blPolicy.getbLNyxPolicyList().getSize()");
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
        getNyxInsureListData(strEndorseNo); //获取投保清单数据
      settleNyxInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardNyxInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getNyxInsureListData(strEndorseNo); //获取该批单下的投保清单表数据
      settleNyxInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
    
    
  }

  /**
   * 健康险
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findMedicalInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLMedicalInsureMainList blInsureMainList = new BLMedicalInsureMainList();
    MedicalInsureMainListSchema insureMainListShcema = new MedicalInsureMainListSchema();
    BLMedicalEndorHead bLMedicalEndorHead = new BLMedicalEndorHead();
    DBMedicalEndorHead dbMedicalEndorHead = new DBMedicalEndorHead();
    MedicalEndorHeadSchema medicalEndorHeadSchema = new MedicalEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLMedicalEndorHead.query(conditions);
    if (bLMedicalEndorHead.getSize() > 0) {
      medicalEndorHeadSchema = bLMedicalEndorHead.getArr(0);
      InusreListCode = medicalEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getMedicalInsureListData(conditions2, intPageNum, 20); //投保清单
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getMedicalInsureListData(strEndorseNo); //获取投保清单数据
      settleMedicalInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardMedicalInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getMedicalInsureListData(strEndorseNo); //获取该批单下的投保清单表数据
      settleMedicalInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

  /**
   * 家财险
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findHouseInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLHouseEndorHead bLHouseEndorHead = new BLHouseEndorHead();
    DBHouseEndorHead dbHouseEndorHead = new DBHouseEndorHead();
    HouseendorheadSchema houseEndorHeadSchema = new HouseendorheadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLHouseEndorHead.query(conditions);
    if (bLHouseEndorHead.getSize() > 0) {
      houseEndorHeadSchema = bLHouseEndorHead.getArr(0);
      InusreListCode = houseEndorHeadSchema.getInusrelistcode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getHouseInsureListData(conditions2, intPageNum, 20); //投保清单
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getHouseInsureListData(strEndorseNo); //获取投保清单数据
      settleHouseInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardHouseInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getHouseInsureListData(strEndorseNo); //获取该批单下的投保清单表数据
      settleHouseInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

  /**
   * 种植险
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findPlantPGInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLPlantingEndorHead bLPlantEndorHead = new BLPlantingEndorHead();
    DBPlantingEndorHead dbPlantEndorHead = new DBPlantingEndorHead();
    PlantingEndorHeadSchema plantEndorHeadSchema = new PlantingEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLPlantEndorHead.query(conditions);
    if (bLPlantEndorHead.getSize() > 0) {
      plantEndorHeadSchema = bLPlantEndorHead.getArr(0);
      InusreListCode = plantEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getPlantInsureListData(conditions2); //投保清单
       
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getPlantInsureListData(conditions,intPageNum,20); //获取投保清单数据
      settlePlantInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardPlantInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getPlantInsureListData(conditions,intPageNum,20); //获取该批单下的投保清单表数据
      settlePlantInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

  /**
   * 农业财产三号险
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findPlant31PGInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLPlantingEndorHead bLPlantEndorHead = new BLPlantingEndorHead();
    DBPlantingEndorHead dbPlantEndorHead = new DBPlantingEndorHead();
    PlantingEndorHeadSchema plantEndorHeadSchema = new PlantingEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLPlantEndorHead.query(conditions);
    if (bLPlantEndorHead.getSize() > 0) {
      plantEndorHeadSchema = bLPlantEndorHead.getArr(0);
      InusreListCode = plantEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getPlant31InsureListData(conditions2); //投保清单
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getPlant31InsureListData(conditions,intPageNum,20); //获取投保清单数据
      settlePlant31InsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardPlant31InsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getPlant31InsureListData(conditions,intPageNum,20); //获取该批单下的投保清单表数据
      settlePlant31InsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

  /**
   * 农险（按地震批单头查找）
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findNyxPGInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLNyxEndorHead bLNyxEndorHead = new BLNyxEndorHead();
    DBNyxEndorHead dbNyxEndorHead = new DBNyxEndorHead();
    NyxEndorHeadSchema nyxEndorHeadSchema = new NyxEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLTemblorEndorHead.query(conditions);
    if (bLTemblorEndorHead.getSize() > 0) {
      nyxEndorHeadSchema = bLNyxEndorHead.getArr(0);
      InusreListCode = nyxEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getNyxInsureListData(conditions2); //投保清单
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getNyxInsureListData(conditions,intPageNum,20); //获取投保清单数据
      settleNyxInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardNyxInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getNyxInsureListData(conditions,intPageNum,20); //获取该批单下的投保清单表数据
      settleNyxInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

}
