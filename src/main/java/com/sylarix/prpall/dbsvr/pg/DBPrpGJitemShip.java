/*
 * Maps rows of the PrpGJitemShip table to and from the inherited schema fields through a DbPool:
 * insert and update write this object's fields, delete removes rows by key, getInfo loads one row
 * into this object, findByConditions builds new schema objects from a query, and getCount counts
 * rows. Rows are addressed by the pair endorseNo and itemNo. Each operation comes in two forms.
 * One takes an open DbPool and leaves the connection and any transaction to the caller, so several
 * calls can share one transaction. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, calls the first form and closes the pool. Write wrappers commit on
 * success and roll back on any exception.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemShipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//注释：PrpGJitemShip表的数据库信息实体类
public class DBPrpGJitemShip extends PrpGJitemShipSchema {

  //注释：DBPrpGJitemShip构造函数     
  public DBPrpGJitemShip() {
  }

  //注释：向PrpGJitemShip表插入一条新记录
  public void insert(DbPool dbpool) throws Exception {

    //注释：定义SQL语句字符串
    String strSQL = " Insert Into PrpGJitemShip("
                    + " EndorseNo, PolicyNo, RiskCode, ItemNo, RiskKind, FleetNo, ShipCode, ShipCName, ShipEName, OldShipName, ShipOwner, OldShipOwner, Associate, MakeYearMonth, CountryCode, MakeFactory, MakeDock, ShipWayType, ApplyCriterion, MakeContractNo, MakeStartDate, MakeEndDate, PreBuildCyc, StepHull, OldStepHull, ShipFlag, ShipTypeCode, UseNatureCode, ShipUsage, ShipStruct, RegistrySite, TonCount, NetTonCount, HorsePower, PowerUnit, SeatCount, LoadTon, ShipLength, ShipWidth, ShipDepth, TrySailPeriod, TrySailArea, ShipPort, LaunchDate, SailAreaCode, SailAreaName, SailScope, SailModeCode, Voyage, ShipValue, IncrementRate, IncrementValue, Currency, SuspendStartDate, SuspendEndDate, MortgageName, Remark, Flag, OldShipEName, ShipOperator, ShipManager, MakeArea, RebuildCountryCode, RebuildArea, RebuildFactory, RebuildStartDate, MachineModel, ProductDate, MachineQuantity)"
                    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // index is the next 1-based parameter position, and each bind below post-increments it. The
    // binds must follow the column list above exactly; adding or removing a column means moving
    // its bind to the same slot. After the 69 binds below, index ends at 70.
    int index = 1;
    // The statement has to be prepared before any bind, because the setters that follow fill
    // parameters of this prepared statement.
    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, getEndorseNo());

    dbpool.setString(index++, getPolicyNo());

    dbpool.setString(index++, getRiskCode());

    // ItemNo is bound with setLong here, so the value the getter returns has to suit a long bind.
    dbpool.setLong(index++, getItemNo());

    dbpool.setString(index++, getRiskKind());

    dbpool.setString(index++, getFleetNo());

    dbpool.setString(index++, getShipCode());

    dbpool.setString(index++, getShipCName());

    dbpool.setString(index++, getShipEName());

    dbpool.setString(index++, getOldShipName());

    dbpool.setString(index++, getShipOwner());

    dbpool.setString(index++, getOldShipOwner());

    dbpool.setString(index++, getAssociate());

    dbpool.setString(index++, getMakeYearMonth());

    dbpool.setString(index++, getCountryCode());

    dbpool.setString(index++, getMakeFactory());

    dbpool.setString(index++, getMakeDock());

    dbpool.setString(index++, getShipWayType());

    dbpool.setString(index++, getApplyCriterion());

    dbpool.setString(index++, getMakeContractNo());

    // Date columns in this method go through setDateTime, while update binds the same columns with
    // setString.
    dbpool.setDateTime(index++, getMakeStartDate());

    dbpool.setDateTime(index++, getMakeEndDate());

    dbpool.setString(index++, getPreBuildCyc());

    dbpool.setString(index++, getStepHull());

    dbpool.setString(index++, getOldStepHull());

    dbpool.setString(index++, getShipFlag());

    dbpool.setString(index++, getShipTypeCode());

    dbpool.setString(index++, getUseNatureCode());

    dbpool.setString(index++, getShipUsage());

    dbpool.setString(index++, getShipStruct());

    dbpool.setString(index++, getRegistrySite());

    // Tonnage, power, size and value columns are bound with setDouble.
    dbpool.setDouble(index++, getTonCount());

    dbpool.setDouble(index++, getNetTonCount());

    dbpool.setDouble(index++, getHorsePower());

    dbpool.setString(index++, getPowerUnit());

    // SeatCount and MachineQuantity are bound with setLong, as ItemNo is.
    dbpool.setLong(index++, getSeatCount());

    dbpool.setDouble(index++, getLoadTon());

    dbpool.setDouble(index++, getShipLength());

    dbpool.setDouble(index++, getShipWidth());

    dbpool.setDouble(index++, getShipDepth());

    dbpool.setString(index++, getTrySailPeriod());

    dbpool.setString(index++, getTrySailArea());

    dbpool.setString(index++, getShipPort());

    dbpool.setDateTime(index++, getLaunchDate());

    dbpool.setString(index++, getSailAreaCode());

    dbpool.setString(index++, getSailAreaName());

    dbpool.setString(index++, getSailScope());

    dbpool.setString(index++, getSailModeCode());

    dbpool.setString(index++, getVoyage());

    dbpool.setDouble(index++, getShipValue());

    dbpool.setDouble(index++, getIncrementRate());

    dbpool.setDouble(index++, getIncrementValue());

    dbpool.setString(index++, getCurrency());

    dbpool.setDateTime(index++, getSuspendStartDate());

    dbpool.setDateTime(index++, getSuspendEndDate());

    dbpool.setString(index++, getMortgageName());

    dbpool.setString(index++, getRemark());

    dbpool.setString(index++, getFlag());

    dbpool.setString(index++, getOldShipEName());

    dbpool.setString(index++, getShipOperator());

    dbpool.setString(index++, getShipManager());

    dbpool.setString(index++, getMakeArea());

    dbpool.setString(index++, getRebuildCountryCode());

    dbpool.setString(index++, getRebuildArea());

    dbpool.setString(index++, getRebuildFactory());

    dbpool.setDateTime(index++, getRebuildStartDate());

    dbpool.setString(index++, getMachineModel());

    dbpool.setDateTime(index++, getProductDate());

    dbpool.setLong(index++, getMachineQuantity());

    // The insert runs on whatever connection and transaction the caller's DbPool holds; this
    // method neither commits nor closes the pool.
    dbpool.executePreparedUpdate();
    // Only the statement is closed, so the same DbPool can prepare the next statement in the same
    // transaction.
    dbpool.closePreparedStatement();
  }

  //注释：向PrpGJitemShip表插入一条新记录
  public void insert() throws Exception {

    // Each call gets its own DbPool, so nothing is shared with other calls on this object.
    DbPool dbpool = new DbPool();
    // The data source name is read from configuration on every call rather than cached.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // The transaction is opened before the insert, so a failure in any bind or in the execute
      // can be undone by the rollback below.
      dbpool.beginTransaction();

      this.insert(dbpool);
      // Commit happens only after the pooled insert returns without an exception.
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception e) {
      // The rollback runs before the pool is closed, and then the original exception is rethrown
      // unchanged to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      // The finally block closes the pool on every path, including the success and failure paths
      // that already called close.
      dbpool.close();
    }

  }

  //注释：删除PrpGJitemShip表中记录
  public void delete(DbPool dbpool, String endorseNo,
                     String itemNo) throws
      Exception {

    //注释：删除单个记录的SQL构成的字符串
    String strSQL = " Delete From PrpGJitemShip Where endorseNo = ?" + " And itemNo = ?";

    // Both key values are bound as strings, in the order endorseNo and then itemNo, to match the
    // two placeholders.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.setString(2, itemNo);
    // Every row matching both keys is removed, and the count of affected rows is discarded, so the
    // caller cannot tell how many rows went.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  //注释：删除PrpGJitemShip表中记录
  public void delete(String endorseNo, String itemNo) throws Exception {

    // The standalone delete runs in its own transaction on a new pool, using the same open, begin,
    // commit or rollback, close sequence as insert.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // Starting the transaction first lets the rollback below undo a partly applied delete.
      dbpool.beginTransaction();

      this.delete(dbpool, endorseNo, itemNo);
      // Commit only after the pooled delete returns normally.
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception e) {
      // Roll back, close, then rethrow the same exception so the caller still sees the failure.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      // Closes the pool whichever path was taken.
      dbpool.close();
    }
  }

  //注释：更新PrpGJitemShip表中记录
  public void update(DbPool dbpool) throws Exception {

    //更新PrpGJitemShip表中记录的SQL字符串
    String strSQL = new StringBuilder(" Update PrpGJitemShip Set")
        .append(" endorseNo = ?,")
        .append(" policyNo = ?,")
        .append(" riskCode = ?,")
        .append(" itemNo = ?,")
        .append(" riskKind = ?,")
        .append(" fleetNo = ?,")
        .append(" shipCode = ?,")
        .append(" shipCName = ?,")
        .append(" shipEName = ?,")
        .append(" oldShipName = ?,")
        .append(" shipOwner = ?,")
        .append(" oldShipOwner = ?,")
        .append(" associate = ?,")
        .append(" makeYearMonth = ?,")
        .append(" countryCode = ?,")
        .append(" makeFactory = ?,")
        .append(" makeDock = ?,")
        .append(" shipWayType = ?,")
        .append(" applyCriterion = ?,")
        .append(" makeContractNo = ?,")
        .append(" makeStartDate = ?,")
        .append(" makeEndDate = ?,")
        .append(" preBuildCyc = ?,")
        .append(" stepHull = ?,")
        .append(" oldStepHull = ?,")
        .append(" shipFlag = ?,")
        .append(" shipTypeCode = ?,")
        .append(" useNatureCode = ?,")
        .append(" shipUsage = ?,")
        .append(" shipStruct = ?,")
        .append(" registrySite = ?,")
        .append(" tonCount = ?,")
        .append(" netTonCount = ?,")
        .append(" horsePower = ?,")
        .append(" powerUnit = ?,")
        .append(" seatCount = ?,")
        .append(" loadTon = ?,")
        .append(" shipLength = ?,")
        .append(" shipWidth = ?,")
        .append(" shipDepth = ?,")
        .append(" trySailPeriod = ?,")
        .append(" trySailArea = ?,")
        .append(" shipPort = ?,")
        .append(" launchDate = ?,")
        .append(" sailAreaCode = ?,")
        .append(" sailAreaName = ?,")
        .append(" sailScope = ?,")
        .append(" sailModeCode = ?,")
        .append(" voyage = ?,")
        .append(" shipValue = ?,")
        .append(" incrementRate = ?,")
        .append(" incrementValue = ?,")
        .append(" currency = ?,")
        .append(" suspendStartDate = ?,")
        .append(" suspendEndDate = ?,")
        .append(" mortgageName = ?,")
        .append(" remark = ?,")
        .append(" flag = ?,")
        .append(" oldShipEName = ?,")
        .append(" shipOperator = ?,")
        .append(" shipManager = ?,")
        .append(" makeArea = ?,")
        .append(" rebuildCountryCode = ?,")
        .append(" rebuildArea = ?,")
        .append(" rebuildFactory = ?,")
        .append(" rebuildStartDate = ?,")
        .append(" machineModel = ?,")
        .append(" productDate = ?,")
        .append(" machineQuantity = ?")
        .append(" Where endorseNo = ?")
        .append(" And itemNo = ?").toString();

    // The statement has 71 parameters: 69 for the SET list in column order and two more for the
    // WHERE keys. index reaches 72 after the last bind.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    // Every value in update, including the numeric and date columns, is bound with setString, so
    // the getters' results are passed as text.
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    // itemNo is bound as a string here, while insert binds the same column with setLong.
    dbpool.setString(index++, getItemNo());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getFleetNo());
    dbpool.setString(index++, getShipCode());
    dbpool.setString(index++, getShipCName());
    dbpool.setString(index++, getShipEName());
    dbpool.setString(index++, getOldShipName());
    dbpool.setString(index++, getShipOwner());
    dbpool.setString(index++, getOldShipOwner());
    dbpool.setString(index++, getAssociate());
    dbpool.setString(index++, getMakeYearMonth());
    dbpool.setString(index++, getCountryCode());
    dbpool.setString(index++, getMakeFactory());
    dbpool.setString(index++, getMakeDock());
    dbpool.setString(index++, getShipWayType());
    dbpool.setString(index++, getApplyCriterion());
    dbpool.setString(index++, getMakeContractNo());
    // Date fields are passed as text. Values filled by getInfo or findByConditions are in the
    // yyyy-mm-dd form, or the text null when the column was NULL.
    dbpool.setString(index++, getMakeStartDate());
    dbpool.setString(index++, getMakeEndDate());
    dbpool.setString(index++, getPreBuildCyc());
    dbpool.setString(index++, getStepHull());
    dbpool.setString(index++, getOldStepHull());
    dbpool.setString(index++, getShipFlag());
    dbpool.setString(index++, getShipTypeCode());
    dbpool.setString(index++, getUseNatureCode());
    dbpool.setString(index++, getShipUsage());
    dbpool.setString(index++, getShipStruct());
    dbpool.setString(index++, getRegistrySite());
    dbpool.setString(index++, getTonCount());
    dbpool.setString(index++, getNetTonCount());
    dbpool.setString(index++, getHorsePower());
    dbpool.setString(index++, getPowerUnit());
    dbpool.setString(index++, getSeatCount());
    dbpool.setString(index++, getLoadTon());
    dbpool.setString(index++, getShipLength());
    dbpool.setString(index++, getShipWidth());
    dbpool.setString(index++, getShipDepth());
    dbpool.setString(index++, getTrySailPeriod());
    dbpool.setString(index++, getTrySailArea());
    dbpool.setString(index++, getShipPort());
    dbpool.setString(index++, getLaunchDate());
    dbpool.setString(index++, getSailAreaCode());
    dbpool.setString(index++, getSailAreaName());
    dbpool.setString(index++, getSailScope());
    dbpool.setString(index++, getSailModeCode());
    dbpool.setString(index++, getVoyage());
    dbpool.setString(index++, getShipValue());
    dbpool.setString(index++, getIncrementRate());
    dbpool.setString(index++, getIncrementValue());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getSuspendStartDate());
    dbpool.setString(index++, getSuspendEndDate());
    dbpool.setString(index++, getMortgageName());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getOldShipEName());
    dbpool.setString(index++, getShipOperator());
    dbpool.setString(index++, getShipManager());
    dbpool.setString(index++, getMakeArea());
    dbpool.setString(index++, getRebuildCountryCode());
    dbpool.setString(index++, getRebuildArea());
    dbpool.setString(index++, getRebuildFactory());
    dbpool.setString(index++, getRebuildStartDate());
    dbpool.setString(index++, getMachineModel());
    dbpool.setString(index++, getProductDate());
    dbpool.setString(index++, getMachineQuantity());
    // The WHERE keys are the object's current endorseNo and itemNo, the same values just written
    // to those columns, so this call cannot move a row to a new key; changing a key needs a delete
    // and an insert.
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getItemNo());
    // Every row matching the key pair is overwritten with this object's fields, and the count of
    // affected rows is discarded.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  //注释：更新PrpGJitemShip表中记录
  public void update() throws Exception {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // The update runs in a transaction of its own so that a failure can be rolled back.
      dbpool.beginTransaction();

      this.update(dbpool);
      // Commit only once the pooled update has returned.
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception e) {
      // Roll back and close, then rethrow the original exception.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      // The finally block closes the pool on every exit path.
      dbpool.close();
    }
  }

  //注释：查询PrpGJitemShip表的一条记录
  public int getInfo(DbPool dbpool, String endorseNo,
                     String itemNo) throws Exception {

    // The result is a status code rather than a row count: 0 when a row was loaded, 100 when none
    // matched.
    int intResult = 0;

    //查询PrpGJitemShip表的一条记录的SQL语句构成的字符串
    String strSQL = " Select * From PrpGJitemShip Where endorseNo = ?" + " And itemNo = ?";

    // The two keys are bound as strings to the placeholders for endorseNo and itemNo.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.setString(2, itemNo);
    // The result set comes from the prepared statement, so it is closed before that statement
    // below.
    ResultSet resultSet = dbpool.executePreparedQuery();

    // Only the first matching row is read. If several rows share the key pair, the rest are
    // ignored and the order among them is up to the database.
    if (resultSet.next()) {

      // Fields of this object are overwritten one by one from the row, so after a hit the object
      // mirrors the stored record.
      this.setEndorseNo(resultSet.getString("endorseNo"));

      this.setPolicyNo(resultSet.getString("policyNo"));

      this.setRiskCode(resultSet.getString("riskCode"));

      this.setItemNo(resultSet.getString("itemNo"));

      this.setRiskKind(resultSet.getString("riskKind"));

      this.setFleetNo(resultSet.getString("fleetNo"));

      this.setShipCode(resultSet.getString("shipCode"));

      this.setShipCName(resultSet.getString("shipCName"));

      this.setShipEName(resultSet.getString("shipEName"));

      this.setOldShipName(resultSet.getString("oldShipName"));

      this.setShipOwner(resultSet.getString("shipOwner"));

      this.setOldShipOwner(resultSet.getString("oldShipOwner"));

      this.setAssociate(resultSet.getString("associate"));

      this.setMakeYearMonth(resultSet.getString("makeYearMonth"));

      this.setCountryCode(resultSet.getString("countryCode"));

      this.setMakeFactory(resultSet.getString("makeFactory"));

      this.setMakeDock(resultSet.getString("makeDock"));

      this.setShipWayType(resultSet.getString("shipWayType"));

      this.setApplyCriterion(resultSet.getString("applyCriterion"));

      this.setMakeContractNo(resultSet.getString("makeContractNo"));

      // Dates are read with getDate and turned into text through StringBuilder.append(Object),
      // which gives the java.sql.Date yyyy-mm-dd form. A NULL column appends the four-character
      // text null instead of leaving the field empty.
      this.setMakeStartDate(new StringBuilder().append(resultSet.getDate("makeStartDate")).toString());

      this.setMakeEndDate(new StringBuilder().append(resultSet.getDate("makeEndDate")).toString());

      this.setPreBuildCyc(resultSet.getString("preBuildCyc"));

      this.setStepHull(resultSet.getString("stepHull"));

      this.setOldStepHull(resultSet.getString("oldStepHull"));

      this.setShipFlag(resultSet.getString("shipFlag"));

      this.setShipTypeCode(resultSet.getString("shipTypeCode"));

      this.setUseNatureCode(resultSet.getString("useNatureCode"));

      this.setShipUsage(resultSet.getString("shipUsage"));

      this.setShipStruct(resultSet.getString("shipStruct"));

      this.setRegistrySite(resultSet.getString("registrySite"));

      // Numeric columns are read with getString, so the schema receives them as text and does any
      // conversion itself.
      this.setTonCount(resultSet.getString("tonCount"));

      this.setNetTonCount(resultSet.getString("netTonCount"));

      this.setHorsePower(resultSet.getString("horsePower"));

      this.setPowerUnit(resultSet.getString("powerUnit"));

      this.setSeatCount(resultSet.getString("seatCount"));

      this.setLoadTon(resultSet.getString("loadTon"));

      this.setShipLength(resultSet.getString("shipLength"));

      this.setShipWidth(resultSet.getString("shipWidth"));

      this.setShipDepth(resultSet.getString("shipDepth"));

      this.setTrySailPeriod(resultSet.getString("trySailPeriod"));

      this.setTrySailArea(resultSet.getString("trySailArea"));

      this.setShipPort(resultSet.getString("shipPort"));

      // Same date-to-text conversion as the build dates: yyyy-mm-dd, or the text null for a NULL
      // launch date.
      this.setLaunchDate(new StringBuilder().append(resultSet.getDate("launchDate")).toString());

      this.setSailAreaCode(resultSet.getString("sailAreaCode"));

      this.setSailAreaName(resultSet.getString("sailAreaName"));

      this.setSailScope(resultSet.getString("sailScope"));

      this.setSailModeCode(resultSet.getString("sailModeCode"));

      this.setVoyage(resultSet.getString("voyage"));

      this.setShipValue(resultSet.getString("shipValue"));

      this.setIncrementRate(resultSet.getString("incrementRate"));

      this.setIncrementValue(resultSet.getString("incrementValue"));

      this.setCurrency(resultSet.getString("currency"));

      // Both suspension dates follow the same rule, so a NULL end date becomes the text null.
      this.setSuspendStartDate(new StringBuilder().append(resultSet.getDate("suspendStartDate")).toString());

      this.setSuspendEndDate(new StringBuilder().append(resultSet.getDate("suspendEndDate")).toString());

      this.setMortgageName(resultSet.getString("mortgageName"));

      this.setRemark(resultSet.getString("remark"));

      this.setFlag(resultSet.getString("flag"));

      this.setOldShipEName(resultSet.getString("oldShipEName"));

      this.setShipOperator(resultSet.getString("shipOperator"));

      this.setShipManager(resultSet.getString("shipManager"));

      this.setMakeArea(resultSet.getString("makeArea"));

      this.setRebuildCountryCode(resultSet.getString("rebuildCountryCode"));

      this.setRebuildArea(resultSet.getString("rebuildArea"));

      this.setRebuildFactory(resultSet.getString("rebuildFactory"));

      // The rebuild start and production dates are converted the same way.
      this.setRebuildStartDate(new StringBuilder().append(resultSet.getDate("rebuildStartDate")).toString());

      this.setMachineModel(resultSet.getString("machineModel"));

      this.setProductDate(new StringBuilder().append(resultSet.getDate("productDate")).toString());

      this.setMachineQuantity(resultSet.getString("machineQuantity"));

      // Found: status 0.
      intResult = 0;
    }
    else {
      // Not found: status 100, and every field of this object keeps its earlier value.
      intResult = 100;
    }

    // The result set is closed first and then the statement. Both stay open if an exception is
    // thrown above, and no finally handles that here.
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;

  }

  //注释：查询PrpGJitemShip表的一条记录
  public int getInfo(String endorseNo, String itemNo) throws Exception {

    // Stays 0 unless the pooled getInfo returns, so a thrown exception never reaches the return
    // below.
    int intResult = 0;

    // The lookup only reads, so no transaction is begun on this pool.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    // The data source name is read from configuration on every call.
    dbpool.open(strDataSource);

    try {

      // Delegates to the pooled form, which fills this object on a hit and returns 0 or 100.
      intResult = this.getInfo(dbpool, endorseNo, itemNo);
      dbpool.close();

    }
    catch (Exception e) {
      // Close and rethrow, so the caller sees the original exception.
      dbpool.close();
      throw e;
    }
    finally {
      // The finally block closes the pool on every path.
      dbpool.close();
    }
    return intResult;
  }

  //注释：空方法，不做任何处理
  public void open(String strSQL) {

  }

  //注释：空方法，不做任何处理
  public void fetch(int index) {

  }

  //注释：空方法，不做任何处理
  public void close() {

  }

  //注释：得到符合条件的记录条数
  public int getCount(DbPool dbpool, String strWhere) throws Exception {

    // Stays 0 when the query returns no row.
    int intCount = 0;

    // strWhere is appended as is after WHERE. It must be a complete condition, for example "itemNo
    // = 1", which gives " SELECT COUNT(*) FROM PrpGJitemShip WHERE itemNo = 1". An empty string
    // leaves a statement that ends in WHERE.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJitemShip WHERE ").append(strWhere).
        toString();

    // This uses the pool's plain query path with no parameters, unlike the prepared statements
    // above.
    ResultSet resultSet = dbpool.query(strSQL);

    // COUNT(*) yields a single row, so at most one next call is needed. The result set is closed
    // only inside this branch.
    if (resultSet.next()) {
      // The count is read by column position, because COUNT(*) has no name in this statement.
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;

  }

  //注释：得到符合条件的记录条数
  public int getCount(String strWhere) throws Exception {

    // The count is 0 unless the pooled call returns normally.
    int intCount = 0;

    DbPool dbpool = new DbPool();
    // The count opens its own pool on the configured data source and, like getInfo, begins no
    // transaction.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // Delegates to the pooled form with the caller's condition passed through unchanged.
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();

    }
    catch (Exception e) {
      // Close and rethrow the original exception.
      dbpool.close();
      throw e;
    }
    finally {
      // The finally block closes the pool on every exit.
      dbpool.close();
    }

    return intCount;

  }

  //注释：用给定的条件查询PrpGJitemShip表
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {

    // This empty Vector is replaced by the pooled call's result, so it is only returned unchanged
    // when that call fails and the method exits through an exception.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    // A new pool is opened for this query, with no transaction because it only reads.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // strSQL is a full statement, not a condition, and it is passed to the pooled form
      // unchanged.
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();

    }
    catch (SQLException e) {
      // SQL errors are rethrown after the pool is closed.
      dbpool.close();
      throw e;
    }

    catch (NamingException e) {
      // Naming errors are handled the same way as SQL errors: close, then rethrow.
      dbpool.close();
      throw e;
    }
    finally {
      // Other exceptions are not caught here but pass through the declared throws clause, and this
      // finally still closes the pool for them.
      dbpool.close();
    }

    return vector;

  }

  //注释：用给定的条件查询PrpGJitemShip表
  public Vector findByConditions(DbPool dbpool,
                                 String strSQL) throws SQLException,
      NamingException {

    // An empty Vector is returned when the query matches no rows.
    Vector vector = new Vector();
    PrpGJitemShipSchema prpGJitemShipSchema = null;
    // strSQL runs as given. Because every column is read by name below, its select list must
    // include all the columns used here, for example through select *.
    ResultSet resultSet = dbpool.query(strSQL);

    // One new schema object per row, added in the order the result set yields the rows.
    while (resultSet.next()) {

      // A fresh object each time keeps the Vector's entries independent. Reusing one object would
      // leave every entry pointing at the last row's values.
      prpGJitemShipSchema = new PrpGJitemShipSchema();

      // Text and numeric columns are read with getString, the same mapping getInfo uses.
      prpGJitemShipSchema.setEndorseNo(resultSet.getString("endorseNo"));

      prpGJitemShipSchema.setPolicyNo(resultSet.getString("policyNo"));

      prpGJitemShipSchema.setRiskCode(resultSet.getString("riskCode"));

      prpGJitemShipSchema.setItemNo(resultSet.getString("itemNo"));

      prpGJitemShipSchema.setRiskKind(resultSet.getString("riskKind"));

      prpGJitemShipSchema.setFleetNo(resultSet.getString("fleetNo"));

      prpGJitemShipSchema.setShipCode(resultSet.getString("shipCode"));

      prpGJitemShipSchema.setShipCName(resultSet.getString("shipCName"));

      prpGJitemShipSchema.setShipEName(resultSet.getString("shipEName"));

      prpGJitemShipSchema.setOldShipName(resultSet.getString("oldShipName"));

      prpGJitemShipSchema.setShipOwner(resultSet.getString("shipOwner"));

      prpGJitemShipSchema.setOldShipOwner(resultSet.getString("oldShipOwner"));

      prpGJitemShipSchema.setAssociate(resultSet.getString("associate"));

      prpGJitemShipSchema.setMakeYearMonth(resultSet.getString("makeYearMonth"));

      prpGJitemShipSchema.setCountryCode(resultSet.getString("countryCode"));

      prpGJitemShipSchema.setMakeFactory(resultSet.getString("makeFactory"));

      prpGJitemShipSchema.setMakeDock(resultSet.getString("makeDock"));

      prpGJitemShipSchema.setShipWayType(resultSet.getString("shipWayType"));

      prpGJitemShipSchema.setApplyCriterion(resultSet.getString("applyCriterion"));

      prpGJitemShipSchema.setMakeContractNo(resultSet.getString("makeContractNo"));

      // Dates become yyyy-mm-dd text, and a NULL date becomes the text null, as in getInfo.
      prpGJitemShipSchema.setMakeStartDate(new StringBuilder().append(resultSet.getDate("makeStartDate")).toString());

      prpGJitemShipSchema.setMakeEndDate(new StringBuilder().append(resultSet.getDate("makeEndDate")).toString());

      prpGJitemShipSchema.setPreBuildCyc(resultSet.getString("preBuildCyc"));

      prpGJitemShipSchema.setStepHull(resultSet.getString("stepHull"));

      prpGJitemShipSchema.setOldStepHull(resultSet.getString("oldStepHull"));

      prpGJitemShipSchema.setShipFlag(resultSet.getString("shipFlag"));

      prpGJitemShipSchema.setShipTypeCode(resultSet.getString("shipTypeCode"));

      prpGJitemShipSchema.setUseNatureCode(resultSet.getString("useNatureCode"));

      prpGJitemShipSchema.setShipUsage(resultSet.getString("shipUsage"));

      prpGJitemShipSchema.setShipStruct(resultSet.getString("shipStruct"));

      prpGJitemShipSchema.setRegistrySite(resultSet.getString("registrySite"));

      // Numeric columns such as tonnage are passed to the new object as text.
      prpGJitemShipSchema.setTonCount(resultSet.getString("tonCount"));

      prpGJitemShipSchema.setNetTonCount(resultSet.getString("netTonCount"));

      prpGJitemShipSchema.setHorsePower(resultSet.getString("horsePower"));

      prpGJitemShipSchema.setPowerUnit(resultSet.getString("powerUnit"));

      prpGJitemShipSchema.setSeatCount(resultSet.getString("seatCount"));

      prpGJitemShipSchema.setLoadTon(resultSet.getString("loadTon"));

      prpGJitemShipSchema.setShipLength(resultSet.getString("shipLength"));

      prpGJitemShipSchema.setShipWidth(resultSet.getString("shipWidth"));

      prpGJitemShipSchema.setShipDepth(resultSet.getString("shipDepth"));

      prpGJitemShipSchema.setTrySailPeriod(resultSet.getString("trySailPeriod"));

      prpGJitemShipSchema.setTrySailArea(resultSet.getString("trySailArea"));

      prpGJitemShipSchema.setShipPort(resultSet.getString("shipPort"));

      prpGJitemShipSchema.setLaunchDate(new StringBuilder().append(resultSet.getDate("launchDate")).toString());

      prpGJitemShipSchema.setSailAreaCode(resultSet.getString("sailAreaCode"));

      prpGJitemShipSchema.setSailAreaName(resultSet.getString("sailAreaName"));

      prpGJitemShipSchema.setSailScope(resultSet.getString("sailScope"));

      prpGJitemShipSchema.setSailModeCode(resultSet.getString("sailModeCode"));

      prpGJitemShipSchema.setVoyage(resultSet.getString("voyage"));

      prpGJitemShipSchema.setShipValue(resultSet.getString("shipValue"));

      prpGJitemShipSchema.setIncrementRate(resultSet.getString("incrementRate"));

      prpGJitemShipSchema.setIncrementValue(resultSet.getString("incrementValue"));

      prpGJitemShipSchema.setCurrency(resultSet.getString("currency"));

      prpGJitemShipSchema.setSuspendStartDate(new StringBuilder().append(resultSet.getDate("suspendStartDate")).toString());

      prpGJitemShipSchema.setSuspendEndDate(new StringBuilder().append(resultSet.getDate("suspendEndDate")).toString());

      prpGJitemShipSchema.setMortgageName(resultSet.getString("mortgageName"));

      prpGJitemShipSchema.setRemark(resultSet.getString("remark"));

      prpGJitemShipSchema.setFlag(resultSet.getString("flag"));

      prpGJitemShipSchema.setOldShipEName(resultSet.getString("oldShipEName"));

      prpGJitemShipSchema.setShipOperator(resultSet.getString("shipOperator"));

      prpGJitemShipSchema.setShipManager(resultSet.getString("shipManager"));

      prpGJitemShipSchema.setMakeArea(resultSet.getString("makeArea"));

      prpGJitemShipSchema.setRebuildCountryCode(resultSet.getString("rebuildCountryCode"));

      prpGJitemShipSchema.setRebuildArea(resultSet.getString("rebuildArea"));

      prpGJitemShipSchema.setRebuildFactory(resultSet.getString("rebuildFactory"));

      prpGJitemShipSchema.setRebuildStartDate(new StringBuilder().append(resultSet.getDate("rebuildStartDate")).toString());

      prpGJitemShipSchema.setMachineModel(resultSet.getString("machineModel"));

      prpGJitemShipSchema.setProductDate(new StringBuilder().append(resultSet.getDate("productDate")).toString());

      prpGJitemShipSchema.setMachineQuantity(resultSet.getString("machineQuantity"));

      // The filled object is added only after all its columns have been read, so a failure mid-row
      // leaves that row out.
      vector.add(prpGJitemShipSchema);

    }
    // Only the result set is closed here. The pool and its connection stay open for the caller.
    resultSet.close();

    // The Vector is raw and holds PrpGJitemShipSchema objects, so callers cast each element.
    return vector;

  }

  /**
   * main has an empty body, so running this class as a program does nothing.
   */
  public static void main(String[] args) {

  }

}
