/*
 * Keeps an in-memory list of PrpRengage rows and moves it to and from the database through
 * DBPrpRengage. The query methods replace the list with the rows matching a caller's WHERE text,
 * and can refuse when a count is over a limit. getData does the same for one renewalNo with no
 * limit. save writes every listed row and cancel deletes by renewalNo, either on the caller's
 * DbPool inside the caller's transaction or on a pool opened on DDCCDATASOURCE with its own commit
 * or rollback.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRengage;
import com.sylarix.prpall.schema.PrpRengageSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRengage {
  /**
   * Shared state of the class: setArr appends to it, query and getData replace it, save and
   * ungroup read it. The Vector is raw, so each read casts to PrpRengageSchema.
   */
  private Vector schemas = new Vector();

  public BLPrpRengage() {
  }

  /**
   * 初始化向量数组
   *
   * @throws Exception
   */
  public void initArr() throws Exception {
    try {
      this.schemas = new Vector();
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 存储对象到数组中
   *
   * @param iPrpRengageSchema
   *          PrpRengage
   * @throws Exception
   */
  public void setArr(PrpRengageSchema iPrpRengageSchema) throws Exception {
    try {
      this.schemas.add(iPrpRengageSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 取得BL对象
   *
   * @param index
   *          BL对象索引
   * @return PrpRengageSchema bl
   * @throws Exception
   */
  public PrpRengageSchema getArr(int index) throws Exception {
    PrpRengageSchema prpRengageSchema = null;
    try {
      prpRengageSchema = (PrpRengageSchema) this.schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpRengageSchema;
  }

  /**
   * 删除索引的对象
   *
   * @param index
   * @throws Exception
   */
  public void remove(int index) throws Exception {
    try {
      this.schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 取得总数
   *
   * @return nSize
   * @throws Exception
   */
  public int getSize() throws Exception {
    return this.schemas.size();
  }

  /**
   * 条件查询
   *
   * @param iWherePart
   *          查询条件
   * @throws Exception
   * @throws UserException
   *           查询的约定，查询超过限制条数时，将提示检索目标过大。
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a non-numeric value
    // throws NumberFormatException before any database call.
    query(iWherePart,
        Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 条件查询
   *
   * @param iWherePart
   *          查询条件
   * @throws Exception
   * @throws UserException
   *           查询的约定，查询超过限制条数时，将提示检索目标过大。  iLimitCount：限制数量，iLimitCount＝0表示不限制查询数量
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = ""; //存储Sql语句字符串
    DBPrpRengage dbPrpRengage = new DBPrpRengage();
    //判断是否超过一次查询的限制,如果超过则抛出异常
    if (iLimitCount > 0 && dbPrpRengage.getCount(iWherePart) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpRengage.query");
    }
    //初始化向量
    this.initArr();
    // iWherePart is appended verbatim, so it must be complete condition text. For example,
    // renewalNo= 'R1' yields " SELECT * FROM PrpRengage WHERE renewalNo= 'R1'".
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRengage WHERE ")
        .append(iWherePart).toString();
    //取得数据对象存放到向量schemas中
    this.schemas = dbPrpRengage.findByConditions(strSqlStatement);
  }

  /**
   * 供外部调用，保证数据库重用
   *
   * @param dbpool
   * @param iWherePart
   *          查询条件
   * @throws Exception
   * @throws UserException
   *           查询的约定，查询超过限制条数时，将提示检索目标过大。
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
        Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 供外部调用，保证数据库重用
   *
   * @param dbpool
   * @param iWherePart
   *          查询条件 iLimitCount :限制的数据量。iLimitCount=0，表示不限制数据
   * @throws Exception
   * @throws UserException
   *           查询的约定，查询超过限制条数时，将提示检索目标过大。
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
      throws UserException, Exception {

    String strSqlStatement = ""; //存储Sql语句字符串
    DBPrpRengage dbPrpRengage = new DBPrpRengage();
    //判断是否超过一次查询的限制,如果超过则抛出异常
    if (iLimitCount > 0 && dbPrpRengage.getCount(iWherePart) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpRengage.query");
    }
    //初始化向量
    this.initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRengage WHERE ")
        .append(iWherePart).toString();
    //取得数据对象存放到向量schemas中
    this.schemas = dbPrpRengage.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 保存bl中的所有数据
   *
   * @param dbpool
   *          数据库连接
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
    PrpRengageSchema prpRengageSchema = null;
    DBPrpRengage dbPrpRengage = new DBPrpRengage();
    // The caller owns dbpool and its transaction. A failure on any row propagates after the
    // earlier rows were already written on that pool.
    for (int i = 0; i < this.schemas.size(); i++) {
      prpRengageSchema = new PrpRengageSchema();
      prpRengageSchema = (PrpRengageSchema) this.schemas.get(i);
      dbPrpRengage.setSchema(prpRengageSchema);
      dbPrpRengage.insert(dbpool);
      // Each row is inserted first and then passed to updatePrpRengage on the same pool, before
      // the loop moves to the next row.
      dbPrpRengage.updatePrpRengage(prpRengageSchema, dbpool);
    }

  }

  /**
   * 独立调用，保存bl中所有的数据
   *
   * @throws Exception
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    // Opens a dedicated pool. Any failure rolls back and rethrows, and the finally block closes
    // the pool whether or not the commit happened.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * 根据业务主键删除数据库中的数据
   *
   * @param dbpool
   *          数据库连接
   * @throws Exception
   */
  public void cancel(DbPool dbpool,String renewalNo) throws Exception {
    String strSqlStatement = ""; //存储Sql语句字符串
    strSqlStatement = new StringBuilder(" DELETE FROM PrpRengage WHERE renewalNo= '")
      .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * 根据业务主键删除数据库中的数据
   *
   * @throws Exception
   */
  public void cancel(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool,renewalNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * 根据业务主键获取bl中的数据
   *
   * @throws Exception
   */
  public void getData(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      this.getData(dbpool,renewalNo);
    } finally {
      dbpool.close();
    }
  }

  /**
   * 根据业务主键获取bl中的数据
   *
   * @param dbpool
   *          数据库连接
   * @throws Exception
   */
  public void getData(DbPool dbpool,String renewalNo) throws Exception {
    String strWherePart = ""; //存储Sql查询条件
    strWherePart = new StringBuilder("renewalNo= '")
      .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
    // A limit of 0 skips the count check, so every row for the key is loaded into schemas.
    this.query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {

  }




  //每行条款的最大长度
  private static int FIELDLENGHT = 80;

  /**
   * Splits each row's Clauses with StringUtils.split at FIELDLENGHT and emits one copied row per
   * piece, renumbering SerialNo and LineNo. SerialNo starts at 1 and goes up by one whenever a
   * row's SerialNo differs from the previous row's. LineNo restarts with each group and counts
   * pieces across that group's rows. Example: SerialNo 5, 5, 7 with 2, 1 and 1 pieces gives (1,1),
   * (1,2), (1,3), (2,1), while 5, 7, 5 gives three groups.
   */
  private PrpRengageSchema[] ungroup() throws UserException,
      Exception {
    PrpRengageSchema prpRengageSchema = null,
        prpRengageSchemaAdd = null;
    String Clauses[] = {};
    Vector vec = new Vector();

    int i = 0, j = 0, intLineNo = 0; //LineNo
    int intSerialNo = 0,intSetSeriNo=1; //SerialNo

//(0)非空验证：如果数据为空，则抛出异常
    if (schemas == null) {
      throw new UserException( -98, -1005, "BLPrpRengage.ungroup");
    }
    //空表时，返回PrpRengageSchema[0]
    if (this.getSize() == 0) {
      return new PrpRengageSchema[0];
    }

//(1)按SerialNo分组，Clauses按FIELDLENGHT拆分成多行
    intLineNo = 0;
    // Seeds the tracker with row 0's SerialNo so the first row does not open a new group. A
    // non-numeric SerialNo throws NumberFormatException.
    intSerialNo =Integer.parseInt(this.getArr(0).getSerialNo());
    for (i = 0; i < this.getSize(); i++) {
      prpRengageSchema = this.getArr(i);
      // A null or blank Clauses still yields one empty piece, so every input row produces at least
      // one output row.
      if(prpRengageSchema.getClauses()==null||prpRengageSchema.getClauses().trim().equals("")){
    	  String[] arrTemp=new String[1];
    	  arrTemp[0]="";
    	  Clauses=arrTemp;
			}else{
				Clauses = StringUtils.split(prpRengageSchema.getClauses(),FIELDLENGHT);
			}

      if(intSerialNo!=Integer.parseInt(prpRengageSchema.getSerialNo())){
			  intLineNo = 0;
				intSerialNo=Integer.parseInt(prpRengageSchema.getSerialNo());
				intSetSeriNo++;
			}

      for (j = 0; j < Clauses.length; j++) {
        // getBytes uses the platform default charset, so multibyte text can exceed FIELDLENGHT
        // bytes even when it fits in characters. Such a piece is logged to standard error and
        // still emitted.
        if(Clauses[j].getBytes().length>FIELDLENGHT){
	        System.err.println("length>FIELDLENGHT: "+Clauses[j]);
	      }
        intLineNo++;
        prpRengageSchemaAdd = new PrpRengageSchema();
        prpRengageSchemaAdd.setReNewalNo(prpRengageSchema.getReNewalNo());
        prpRengageSchemaAdd.setRiskCode(prpRengageSchema.getRiskCode());
        prpRengageSchemaAdd.setSerialNo(intSetSeriNo+"");
        prpRengageSchemaAdd.setLineNo(intLineNo	+"");
        prpRengageSchemaAdd.setClauseCode(prpRengageSchema.getClauseCode());
        prpRengageSchemaAdd.setClauses(Clauses[j]);
        prpRengageSchemaAdd.setTitleFlag(prpRengageSchema.getTitleFlag());
        prpRengageSchemaAdd.setTitleName(prpRengageSchema.getTitleName());
        prpRengageSchemaAdd.setFlag(prpRengageSchema.getFlag());
        vec.add(prpRengageSchemaAdd);
      }
    }

    return (PrpRengageSchema[]) vec.
        toArray(new PrpRengageSchema[vec.size()]);
  }
}
