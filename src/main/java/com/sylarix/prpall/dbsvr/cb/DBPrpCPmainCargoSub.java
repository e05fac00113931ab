/*
 * Persists the cargo sub-records of a policy in table PrpCPmainCargoSub, keyed by PolicyNo and
 * SerialNo, using the inherited schema fields as the row's values. Each operation has two forms.
 * One runs on a caller's DbPool and leaves the transaction and connection to the caller. The other
 * opens its own pool on the DDCCDATASOURCE data source, wraps writes in a transaction, then closes
 * the pool. Writes read the row from this object's getters. getInfo copies a row into this object,
 * while findByConditions builds new schema objects and leaves this one untouched.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the column values live in inherited fields and one instance is both the
 * data holder and the object that saves or loads it.
 */
public class DBPrpCPmainCargoSub extends PrpCPmainCargoSubSchema {

    /**
	 * 插入记录到表PrpCPmainCargoSub（船舶、车辆、货运）
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
    public void insert(DbPool dbpool) throws Exception {

        // SQL语句
        String strSQL = " Insert "
                + "Into PrpCPmainCargoSub("
                + " PolicyNo, RiskCode, SerialNo, Conveyance, LicenseNo, BrandName, TonCount, RunMiles, TrainNo, TrainName, VoyageNo, ShipName, ShipAge, FlightNo, PlaneModel, SiteName, Remark, ShipCode, Flag) "
                + " values("
                + " ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?"
                + ")";
        // 设置SQL语句内容
        dbpool.prepareStatement(strSQL);
        // Placeholders are bound by advancing index in column-list order, and each of the nineteen
        // setString calls lines up with one column and one question mark. Adding a column means
        // changing all three places in step, or later values shift into the wrong columns.
        int index = 1;
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getConveyance());
        dbpool.setString(index++, this.getLicenseNo());
        dbpool.setString(index++, this.getBrandName());
        // TonCount, RunMiles and ShipAge are bound with setString like every other column, so the
        // insert makes no numeric conversion of its own.
        dbpool.setString(index++, this.getTonCount());
        dbpool.setString(index++, this.getRunMiles());
        dbpool.setString(index++, this.getTrainNo());
        dbpool.setString(index++, this.getTrainName());
        dbpool.setString(index++, this.getVoyageNo());
        dbpool.setString(index++, this.getShipName());
        dbpool.setString(index++, this.getShipAge());
        dbpool.setString(index++, this.getFlightNo());
        dbpool.setString(index++, this.getPlaneModel());
        dbpool.setString(index++, this.getSiteName());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getShipCode());
        dbpool.setString(index++, this.getFlag());

        // 执行SQL命令
        dbpool.executePreparedUpdate();
        // 回收对象
        dbpool.closePreparedStatement();
    }

    /*
	 * 添加记录:创建新的连接
	 * 
	 * @throws java.lang.Exception
	 */
    public void insert() throws Exception {
        // 建立缺省的数据库连接池
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE property. open runs before the try,
        // so if it fails there is no transaction to roll back and the exception goes straight to
        // the caller.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // 标注连接开始
            dbpool.beginTransaction();
            // 执行插入操作
            insert(dbpool);
            // 提交改变
            dbpool.commitTransaction();
            // The finally block reaches close on every path. The calls in the try and catch only
            // release the connection earlier, before the method returns or rethrows.
            dbpool.close();
        } catch (Exception ex) {

            // 回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {

            dbpool.close();
        }

    }

    /**
	 * 删除表PrpCPmainCargoSub的记录
	 * 
	 * @param dbpool
	 * @param p_PolicyNo
	 * @param p_SerialNo
	 * @throws Exception
	 */
    public void delete(DbPool dbpool, String p_PolicyNo, String p_SerialNo)
            throws Exception {
        // 删除语句
        String strSQL = " Delete "
                + "From PrpCPmainCargoSub "
                + "Where PolicyNo =  ? "
                + " And SerialNo =  ? ";
        // Both key parts must match. The update count from executePreparedUpdate is not read, so
        // deleting a row that does not exist completes without an error.
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, p_PolicyNo);
        dbpool.setString(index++, p_SerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
	 * 删除表PrpCPmainCargoSub的记录
	 * 
	 * @param p_PolicyNo
	 * @param p_SerialNo
	 * @throws Exception
	 */
    public void delete(String p_PolicyNo, String p_SerialNo) throws Exception {

        // 建立缺省的数据库连接池
        DbPool dbpool = new DbPool();
        // Same open, begin, commit or rollback, and close sequence as insert(), delegating the
        // work to the pool-taking delete.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // 标注连接开始
            dbpool.beginTransaction();
            // 执行删除操作
            delete(dbpool, p_PolicyNo, p_SerialNo);
            // 提交改变
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {

            // 回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {

            dbpool.close();
        }

    }

    /*
	 * 更新记录
	 * 
	 * @param dbpool
	 * 
	 * @throws Exception
	 */
    public void update(DbPool dbpool) throws Exception {
        // 执行SQL语句
        String strSQL = " Update PrpCPmainCargoSub"
                + " Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, Conveyance = ?, LicenseNo = ?, BrandName = ?, TonCount = ?, RunMiles = ?, TrainNo = ?, TrainName = ?, VoyageNo = ?, ShipName = ?, ShipAge = ?, FlightNo = ?, PlaneModel = ?, SiteName = ?, Remark = ?, ShipCode = ?, Flag = ?"
                + " Where PolicyNo = ? And SerialNo = ?";

        // The key columns are both set and matched from this object's own PolicyNo and SerialNo.
        // Update therefore rewrites the other seventeen columns of an existing row but cannot move
        // it to a new key. Changing the key takes a delete followed by an insert.
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getConveyance());
        dbpool.setString(index++, this.getLicenseNo());
        dbpool.setString(index++, this.getBrandName());
        dbpool.setString(index++, this.getTonCount());
        dbpool.setString(index++, this.getRunMiles());
        dbpool.setString(index++, this.getTrainNo());
        dbpool.setString(index++, this.getTrainName());
        dbpool.setString(index++, this.getVoyageNo());
        dbpool.setString(index++, this.getShipName());
        dbpool.setString(index++, this.getShipAge());
        dbpool.setString(index++, this.getFlightNo());
        dbpool.setString(index++, this.getPlaneModel());
        dbpool.setString(index++, this.getSiteName());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getShipCode());
        dbpool.setString(index++, this.getFlag());
        // Parameters 20 and 21 feed the WHERE clause after the nineteen SET values, so index
        // reaches 22 after the last call. If no row has this key, nothing changes.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        // 回收对象
        dbpool.closePreparedStatement();
    }

    /**
	 * 更新记录:创建新的连接
	 * 
	 * @throws java.lang.Exception
	 */
    public void update() throws Exception {
        // 建立缺省的数据库连接池
        DbPool dbpool = new DbPool();
        // Opens its own pool and runs update(dbpool) inside a transaction, committing on success
        // and rolling back before rethrowing on failure.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // 标注连接开始
            dbpool.beginTransaction();
            // 执行更新操作
            update(dbpool);
            // 提交
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            // 出错则抛出异常
            throw ex;
        } finally {
            // 返回连接池
            dbpool.close();
        }
    }

    /**
	 * 获取表PrpCPmainCargoSub的记录
	 * 
	 * @param dbpool
	 * @param p_PolicyNo
	 * @param p_SerialNo
	 * @return 0 找到记录，100 未找到
	 * @throws Exception
	 */
    public int getInfo(DbPool dbpool, String p_PolicyNo, String p_SerialNo)
            throws Exception {
        // Returns 0 when a row matches and 100 when none does. Fields are copied only in the first
        // case, so after a 100 the object still holds whatever values it had before the call.
        int intResult = 0;
        // SQL
        String strSQL = " Select * "
                + "From PrpCPmainCargoSub "
                + "Where PolicyNo = ? And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, p_PolicyNo);
        dbpool.setString(index++, p_SerialNo);
        // 获取查询结果
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first returned row is copied, and any further rows are ignored.
        if (resultSet.next()) {

            // 取得查询结果内容
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setSerialNo(resultSet.getString("serialNo"));
            this.setConveyance(resultSet.getString("conveyance"));
            this.setLicenseNo(resultSet.getString("licenseNo"));
            this.setBrandName(resultSet.getString("brandName"));
            this.setTonCount(resultSet.getString("tonCount"));
            this.setRunMiles(resultSet.getString("runMiles"));
            this.setTrainNo(resultSet.getString("trainNo"));
            this.setTrainName(resultSet.getString("trainName"));
            this.setVoyageNo(resultSet.getString("voyageNo"));
            this.setShipName(resultSet.getString("shipName"));
            this.setShipAge(resultSet.getString("shipAge"));
            this.setFlightNo(resultSet.getString("flightNo"));
            this.setPlaneModel(resultSet.getString("planeModel"));
            this.setSiteName(resultSet.getString("siteName"));
            this.setRemark(resultSet.getString("remark"));
            this.setShipCode(resultSet.getString("shipCode"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else
            intResult = 100;

        // 释放资源
        resultSet.close();
        // Both the result set and the prepared statement are released here, while the connection
        // stays open for the caller.
        dbpool.closePreparedStatement();
        return intResult;
    }

    /*
	 * 获取表PrpCPmainCargoSub的记录:创建新的连接
	 */
    public int getInfo(String p_PolicyNo, String p_SerialNo) throws Exception {
        // Reads without a transaction and passes the 0 or 100 result straight through. The initial
        // 0 is overwritten whenever the call returns normally.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, p_PolicyNo, p_SerialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies, so calling them has no effect on this object or the
     * database.
     */
    public void open(String strWhere) {
    }

    public void fetch(int setLength) {
    }

    public void close() {
    }

    /**
	 * 获取表PrpCPmainCargoSub的记录数
	 * 
	 * @param dbpool
	 * @param p_strWhere
	 * @return
	 */
    public int getCount(DbPool dbpool, String p_strWhere) throws Exception {
        // p_strWhere is appended after WHERE as raw SQL text, so it must be a complete condition.
        // For example, "PolicyNo = 'P1'" gives SELECT COUNT(*) FROM PrpCPmainCargoSub WHERE
        // PolicyNo = 'P1'. To count every row, pass an always-true condition such as 1=1.
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPmainCargoSub WHERE "
                + p_strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row even when no record matches, yielding 0. The default of 0
        // therefore stands only if no row comes back at all.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /*
	 * 获取表PrpCPmainCargoSub的记录数
	 */
    public int getCount(String p_strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // Runs the count on a freshly opened pool with no transaction, since it only reads.
            intCount = this.getCount(dbpool, p_strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
	 * 按SQL查询表PrpCPmainCargoSub
	 * 
	 * @param conditions
	 * @return
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
    public Vector findByConditions(String conditions) throws Exception,
            SQLException, NamingException {
        // Opens its own pool for the read. Only SQLException and NamingException have catch
        // blocks, but the finally block closes the pool for any exception.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, conditions);
            dbpool.close();
        } catch (SQLException ex2) {
            dbpool.close();
            throw ex2;

        } catch (NamingException ex3) {
            dbpool.close();
            throw ex3;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
	 * 按SQL查询表PrpCPmainCargoSub
	 * 
	 * @param dbpool
	 * @param p_Conditions
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
    public Vector findByConditions(DbPool dbpool, String p_Conditions)
            throws SQLException, NamingException {
        // 数据集
        Vector vect = new Vector();
        // p_Conditions is run as a complete query, not a WHERE fragment, so the caller supplies
        // the whole SELECT. It must return every column read below, or getString throws an
        // SQLException. Each row becomes a fresh schema object, and the result is an empty Vector,
        // not null, when nothing matches.
        PrpCPmainCargoSubSchema p_PrpCPmainCargoSub = null;
        // 获取查询结果
        ResultSet resultSet = dbpool.query(p_Conditions);
        // 存入数据集
        while (resultSet.next()) {
            // A new object per row is required because the Vector keeps references. Reusing one
            // object would leave every element holding the last row.
            p_PrpCPmainCargoSub = new PrpCPmainCargoSubSchema();
            p_PrpCPmainCargoSub.setPolicyNo(resultSet.getString("policyNo"));
            p_PrpCPmainCargoSub.setRiskCode(resultSet.getString("riskCode"));
            p_PrpCPmainCargoSub.setSerialNo(resultSet.getString("serialNo"));
            p_PrpCPmainCargoSub
                    .setConveyance(resultSet.getString("conveyance"));
            p_PrpCPmainCargoSub.setLicenseNo(resultSet.getString("licenseNo"));
            p_PrpCPmainCargoSub.setBrandName(resultSet.getString("brandName"));
            p_PrpCPmainCargoSub.setTonCount(resultSet.getString("tonCount"));
            p_PrpCPmainCargoSub.setRunMiles(resultSet.getString("runMiles"));
            p_PrpCPmainCargoSub.setTrainNo(resultSet.getString("trainNo"));
            p_PrpCPmainCargoSub.setTrainName(resultSet.getString("trainName"));
            p_PrpCPmainCargoSub.setVoyageNo(resultSet.getString("voyageNo"));
            p_PrpCPmainCargoSub.setShipName(resultSet.getString("shipName"));
            p_PrpCPmainCargoSub.setShipAge(resultSet.getString("shipAge"));
            p_PrpCPmainCargoSub.setFlightNo(resultSet.getString("flightNo"));
            p_PrpCPmainCargoSub.setPlaneModel(resultSet.getString("planeModel"));
            p_PrpCPmainCargoSub.setSiteName(resultSet.getString("siteName"));
            p_PrpCPmainCargoSub.setRemark(resultSet.getString("remark"));
            p_PrpCPmainCargoSub.setShipCode(resultSet.getString("shipCode"));
            p_PrpCPmainCargoSub.setFlag(resultSet.getString("flag"));
            vect.add(p_PrpCPmainCargoSub);
        }

        // 释放资源
        resultSet.close();
        return vect;
    }

    public static void main(String[] args) {
    }
}
