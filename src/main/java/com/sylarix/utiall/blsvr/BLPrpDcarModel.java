/*
 * Keeps a list of PrpDcarModel schema rows and fills it from the database or from an XML import
 * file. query replaces the list with rows matching a where clause, either all at once under a
 * configured count limit or one page at a time using row numbering. impToSys parses every car
 * element into the list, checking dates and numeric fields, and only after the whole file passes
 * does it insert or update each row by its update type. The String-only impToSys opens a pool from
 * the DDCCDATASOURCE property and runs the import in one transaction.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcarModel;
import com.sylarix.utiall.schema.PrpDcarModelSchema;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * <p>Title: 车型模块</p>
 */


public class BLPrpDcarModel {

  public BLPrpDcarModel() {
  }

  /**
   * Working list shared by query, the paged query and impToSys; impToSys appends to it and then
   * writes everything it holds.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpDcarModelSchema iPrpDcarModelSchema) throws Exception {
    try {
      schemas.add(iPrpDcarModelSchema);
    }
    catch (Exception e) {
      throw e;
    }
    return;
  }

  public PrpDcarModelSchema getArr(int index) throws Exception {
    PrpDcarModelSchema prpDcarModelSchema = null;
    try {
      prpDcarModelSchema = (PrpDcarModelSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpDcarModelSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
    return;
  }

  public int getSize() throws Exception {
    return schemas.size();
  }


  public void query(String iWherePart) throws UserException, Exception {
    // The limit is read through SysConfig, trimmed and parsed, so a missing or non-numeric value
    // fails before any database access.
    query( iWherePart, Integer.parseInt( SysConfig.getProperty("QUERY_LIMIT_COUNT").trim() ) ) ;
  }

  public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel();
    // The count runs before the list is cleared: an over-limit query throws and keeps the old
    // contents, and a limit of zero or less skips the count.
    if ( iLimitCount >0  && dbPrpDcarModel.getCount(iWherePart)>iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpDcarModel.query") ;
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcarModel WHERE ").append( iWherePart ).toString();
    schemas = dbPrpDcarModel.findByConditions(strSqlStatement);
    return;
  }

  public void impToSys(DbPool dbpool , String iFileSrc)throws UserException , JDOMException , Exception {
    StringBuffer strFileSrc = new StringBuffer();
    DBPrpDcarModel dbPrpDcarModel = null;
    PrpDcarModelSchema prpDcarModelSchema = null;
    Element eBody = null;
    Element eCars = null;
    Element eCar = null;
    String strUpdateType = "";
    String strModelCode = "";
    String strValidDate = "";
    int i = 0;
    int iCount = 0;
    OperXML operXml  = new OperXML();
    try{
      // The file is resolved as the CARMODEL_IMP property, a slash, then the given name.
      strFileSrc.append(SysConfig.getProperty("CARMODEL_IMP"));
      strFileSrc.append("/");
      strFileSrc.append(iFileSrc);
      operXml.parser(strFileSrc.toString());
      eBody = operXml.getElement("body");
      eCars = operXml.getElement(eBody,"cars");
      // First pass: each car element under body/cars becomes a schema appended to the list; the
      // list is not cleared beforehand, so rows already held stay and go through the write loop as
      // well.
      for(i=0;i<operXml.getCountByTag( eCars , "car");i++){
        eCar = operXml.getElement( eCars , "car" , i);
        prpDcarModelSchema = new PrpDcarModelSchema();
        prpDcarModelSchema.setFlag(operXml.getKeyValue(eCar,"update_type"));
        prpDcarModelSchema.setModelCode(operXml.getKeyValue(eCar,"car_code"));
        // car_code feeds both the model code and the shorthand code.
        prpDcarModelSchema.setShortHandCode(operXml.getKeyValue(eCar,"car_code"));
        prpDcarModelSchema.setCarKind(operXml.getKeyValue(eCar,"car_sort"));
        prpDcarModelSchema.setCarStyle(operXml.getKeyValue(eCar,"car_style"));
        prpDcarModelSchema.setModelName(operXml.getKeyValue(eCar,"car_type"));
        prpDcarModelSchema.setCarSeriesName(operXml.getKeyValue(eCar,"car_family"));
        prpDcarModelSchema.setSeatCount(operXml.getKeyValue(eCar,"seat"));
        prpDcarModelSchema.setTonCount(operXml.getKeyValue(eCar,"tonnage"));
        prpDcarModelSchema.setExHaustScale(operXml.getKeyValue(eCar,"car_displacement"));
        prpDcarModelSchema.setFactory(operXml.getKeyValue(eCar,"car_maker"));
        prpDcarModelSchema.setPurchasePrice(operXml.getKeyValue(eCar,"car_price"));
        strValidDate = operXml.getKeyValue(eCar,"update_time");
        prpDcarModelSchema.setCarBrand(operXml.getKeyValue(eCar,"car_brand"));
        prpDcarModelSchema.setCarYear(operXml.getKeyValue(eCar,"car_year"));
        // A blank update_time aborts the whole import with a plain Exception naming the 1-based
        // car position; otherwise the trimmed value is stored.
        if(strValidDate.trim().equals("")){
          throw new Exception("第"+(i+1)+"个"+"update_time"+"节点有错！");
        }
        else{
          prpDcarModelSchema.setValidDate(strValidDate.trim());
        }
        prpDcarModelSchema.setRemark(operXml.getKeyValue(eCar,"car_remark"));
        prpDcarModelSchema.setValidStatus("1");
        // These parses only check format and their results are dropped: tonnage, displacement and
        // price must parse as double and seat as int, and blanks pass. For example seat "5.0"
        // fails Integer.parseInt and raises a UserException naming the seat node of that car.
        try{
          if(!prpDcarModelSchema.getTonCount().trim().equals("")){
            Double blDouble = new Double( Double.parseDouble(prpDcarModelSchema.getTonCount()) ) ;
          }
        }catch(NumberFormatException nfe){
          throw new UserException( -98, -1003, "BLPrpDcarModel.impToSys","第"+(i+1)+"个car节点下的tonnage节点数据有错!");
        }
        try{
          if(!prpDcarModelSchema.getSeatCount().trim().equals("")){
            Integer blInteger = new Integer( Integer.parseInt(prpDcarModelSchema.getSeatCount()) ) ;
          }
        }catch(NumberFormatException nfe){
          throw new UserException( -98, -1003, "BLPrpDcarModel.impToSys","第"+(i+1)+"个car节点下的seat节点数据有错!");
        }
        try{
          if(!prpDcarModelSchema.getExHaustScale().trim().equals("")){
            Double blDouble = new Double( Double.parseDouble(prpDcarModelSchema.getExHaustScale()) ) ;
          }
        }catch(NumberFormatException nfe){
          throw new UserException( -98, -1003, "BLPrpDcarModel.impToSys","第"+(i+1)+"个car节点下的car_displacement节点数据有错!");
        }
        try{
          if(!prpDcarModelSchema.getPurchasePrice().trim().equals("")){
            Double blDouble = new Double( Double.parseDouble(prpDcarModelSchema.getPurchasePrice()) );
          }
        }catch(NumberFormatException nfe){
          throw new UserException( -98, -1003, "BLPrpDcarModel.impToSys","第"+(i+1)+"个car节点下的car_price节点数据有错!");
        }
        setArr(prpDcarModelSchema);
      }
      //更新或者插入车型属性
      for(i=0;i<getSize();i++){
        // Second pass, reached only if every car passed its checks: update_type "I" inserts, "U"
        // updates, and any other value leaves the row unwritten.
        dbPrpDcarModel = new DBPrpDcarModel();
        prpDcarModelSchema = getArr(i);
        strUpdateType = prpDcarModelSchema.getFlag();
        dbPrpDcarModel.setSchema(prpDcarModelSchema);
        dbPrpDcarModel.setFlag("");
        if(strUpdateType.equals("I")){
          dbPrpDcarModel.insert(dbpool);
        }else if(strUpdateType.equals("U")){
          dbPrpDcarModel.update(dbpool);
        }
      }
      return ;
    }
    catch (UserException ue) {
        throw ue;
    }
    catch (JDOMException jdome) {
        throw jdome;
    }
    catch (Exception e) {
        throw e;
    }
  }

  public void impToSys(String iFileSrc)throws UserException , JDOMException , Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // Begin, import, commit: any failure rolls back every row written so far and is rethrown, and
    // the pool closes on every path.
    try{
      dbpool.beginTransaction();
      impToSys(dbpool,iFileSrc);
      dbpool.commitTransaction();
    }catch(UserException ue){
      dbpool.rollbackTransaction();
      throw ue;
    }catch(JDOMException jdome){
      dbpool.rollbackTransaction();
      throw jdome;
    }catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * @function : 分页查询车型文件
   * @param iWherePart,查询的条件字符串
   * @param intPageNum,当前第几页
   * @param intPageCount,记录数
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool,String iWherePart,int intPageNum ,int intPageCount) throws UserException,Exception {
    String strSqlStatement = "";
    int intStartNum = 0;
    int intEndNum = 0;
    // Page bounds: page 3 with 10 per page gives start 20 and end 30, so the inner select keeps
    // the first 30 rows by ModelCode descending and the outer one keeps LineNum 21 to 30; page 1
    // gives rows 1 to 10.
    intStartNum = (intPageNum-1)*intPageCount;
    intEndNum = intPageNum*intPageCount;
    DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel();
    initArr();
    // No count limit applies here; the list is replaced by just the rows of the requested page,
    // again ordered by ModelCode descending.
    strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpDcarModel Where ")
    .append(iWherePart).append(" Order By ModelCode DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum)
    .append(" Order By ModelCode DESC").toString();
    schemas = dbPrpDcarModel.findByConditions(dbpool,strSqlStatement);
  }
  public void query(  String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception {
   // Opens a pool for the paged read and closes it in finally whether or not the query fails;
   // nothing is written, so no transaction is used.
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try{
     query( dbpool,iWherePart,intPageNum,intPageCount);
   }catch(Exception e){throw e;}finally{dbpool.close();}
  }
  public static void main(String[] args) {

  }
}
