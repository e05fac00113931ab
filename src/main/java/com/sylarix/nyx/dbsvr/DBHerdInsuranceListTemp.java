/*
 * Reads and writes rows of the HerdInsuranceListTemp table, where a row is identified by the pair
 * InusreListCode and EarLabel. The inherited schema getters and setters serve as a one-row buffer:
 * insert and update read from it, getInfo fills it, and findByConditions builds separate schema
 * objects instead. Each operation comes in two forms. The DbPool form runs on the caller's
 * connection and leaves transactions to the caller. The convenience form opens the NXDADataSource
 * pool itself, wraps writes in a transaction, delegates, and closes the pool.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdInsuranceListTempSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBHerdInsuranceListTemp extends HerdInsuranceListTempSchema {
    public DBHerdInsuranceListTemp() {
        super();
    }


    /**
     * Does nothing; queries are run through DbPool.
     */
    public void open(String strsql) {
    }

    /**
     * Does nothing; rows are loaded by getInfo and findByConditions.
     */
    public void fetch(int i) {
    }

    /**
     * Does nothing; connections are closed by the DbPool callers.
     */
    public void close() {

    }


    /**
     * Deletes the row matching both key values on the caller's pool. It neither begins nor commits
     * a transaction, so the caller decides when the deletion becomes permanent.
     */
    public void delete(DbPool dbpool, String inusreListCode, String earLabel) throws
            Exception {
        String strSQL = " Delete From HerdInsuranceListTemp" +
                            " Where InusreListCode = ?" +
                            " And EarLabel = " + "?";

        // The statement is prepared on the pool and closed after the update, so the same pool can
        // run the next prepared call.
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, inusreListCode);
        dbpool.setString(2, earLabel);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Uses its own pool and transaction, so a failure rolls back only this deletion before the
     * exception is rethrown.
     */
    public void delete(String inusreListCode, String earLabel) throws
            Exception {

        // 建立数据库操作的物件
        DbPool dbpool = new DbPool();

        dbpool.open("NXDADataSource");
        try {
            // Writes run inside a transaction here because the DbPool overload does not commit on
            // its own.
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, earLabel);

            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block closes the pool on every exit path, including when the exception
            // is rethrown.
            dbpool.close();
        }
    }


    /**
     * Inserts one row built from this object's current field values. All twenty columns are bound
     * as strings, including the premium amounts, so any numeric formatting must already be in the
     * field text.
     */
    public void insert(DbPool dbpool) throws
            Exception {

        String strSQL = " Insert Into HerdInsuranceListTemp(" +
                        " InusreListCode, EarLabel, FCode, FName, FIDCard, BreedingAreaName, InsureNumber, ReMark, Species, Bank, BankCard, BreedingKind, SumPremium, InsurePremium, IndexCode, BreedingAreaCode, AreaNumber, Phone, AnimalAge,  LitterArea ) " +
                        "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Bind positions follow this statement's own column list, where IndexCode is 15th and
        // BreedingAreaCode 16th. The update statement lists those two the other way round, so each
        // statement's indexes must change together with its SQL.
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getEarLabel());
        dbpool.setString(3, getFCode());
        dbpool.setString(4, getFName());
        dbpool.setString(5, getFIDCard());
        dbpool.setString(6, getBreedingAreaName());
        dbpool.setString(7, getInsureNumber());
        dbpool.setString(8, getReMark());
        dbpool.setString(9, getSpecies());
        dbpool.setString(10, getBank());
        dbpool.setString(11, getBankCard());
        dbpool.setString(12, getBreedingKind());
        dbpool.setString(13, getSumPremium());
        dbpool.setString(14, getInsurePremium());
        dbpool.setString(15, getIndexCode());
        dbpool.setString(16, getBreedingAreaCode());
        dbpool.setString(17, getAreaNumber());
        dbpool.setString(18, getPhone());
        dbpool.setString(19, getAnimalAge());
        dbpool.setString(20, getLitterArea());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool, commits on success, and rolls back before rethrowing on failure.
     */
    public void insert() throws
            Exception {

    // 建立数据库操作的物件
    DbPool dbpool = new DbPool();

    dbpool.open("NXDADataSource");
    try {
        dbpool.beginTransaction();
        insert(dbpool);


        dbpool.commitTransaction();
        dbpool.close();

    } catch (Exception ex) {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    } finally {
        dbpool.close();
    }
}

    /**
     * Overwrites every column of the row whose key equals this object's key. Parameters 1-2 and
     * 21-22 come from the same getters, so the key columns are rewritten with their own values.
     * Changing a key therefore needs a delete plus an insert.
     */
    public void update(DbPool dbpool) throws
            Exception {
        String strSQL = " Update HerdInsuranceListTemp Set InusreListCode = ?" +
                            "," +
                            " EarLabel = ?" +
                            "," +
                            " FCode = ?" +
                            "," +
                            " FName = ?" +
                            "," +
                            " FIDCard = ?" +
                             "," +
                             " BreedingAreaName = ?" +
                             "," +
                             " InsureNumber = ?" +
                             "," +
                             " ReMark = ?" +
                             "," +
                             " Species = ?" +
                             "," +
                             " Bank = ?" +
                             "," +
                             " BankCard = ?" +
                             "," +
                             " BreedingKind = ?" +
                             "," +
                             " SumPremium = ?" +
                             "," +
                             " InsurePremium = ?," +
                             " BreedingAreaCode = ?," +
                             " IndexCode = ?," +
                             " AreaNumber = ?," +
                             " Phone = ?," +
                             " AnimalAge = ?" +
                             "," +
                             " LitterArea = ?" +
                              " Where InusreListCode = ?" +
                              " And EarLabel = ?";

        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getEarLabel());
        dbpool.setString(3, getFCode());
        dbpool.setString(4, getFName());
        dbpool.setString(5, getFIDCard());
        dbpool.setString(6, getBreedingAreaName());
        dbpool.setString(7, getInsureNumber());
        dbpool.setString(8, getReMark());
        dbpool.setString(9, getSpecies());
        dbpool.setString(10, getBank());
        dbpool.setString(11, getBankCard());
        dbpool.setString(12, getBreedingKind());
        dbpool.setString(13, getSumPremium());
        dbpool.setString(14, getInsurePremium());
        // BreedingAreaCode is bound before IndexCode because that is their order in the SET clause
        // above.
        dbpool.setString(15, getBreedingAreaCode());
        dbpool.setString(16, getIndexCode());
        dbpool.setString(17, getAreaNumber());
        dbpool.setString(18, getPhone());
        dbpool.setString(19, getAnimalAge());
        dbpool.setString(20, getLitterArea());
        // Parameters 21 and 22 fill the WHERE clause; if no row has this key, the update affects
        // nothing.
        dbpool.setString(21, getInusreListCode());
        dbpool.setString(22, getEarLabel());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the update in its own transaction, committed on success and rolled back before
     * rethrowing on failure.
     */
    public void update() throws
            Exception {

        // 建立数据库操作的物件
        DbPool dbpool = new DbPool();

        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            update(dbpool);

            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }


    /**
     * Counts rows matching a condition the caller writes. strWhere is appended verbatim after
     * WHERE, so it must be a non-empty SQL condition; for example, "1=1" gives " SELECT COUNT(*)
     * FROM HerdInsuranceListTemp WHERE 1=1".
     */
    public  int getCount( DbPool dbpool ,String strWhere ) throws Exception
    {
      int intCount =0;
      String strSQL =" SELECT COUNT(*) FROM HerdInsuranceListTemp WHERE " + strWhere;
      ResultSet rs = dbpool.query(strSQL);
      // If the query yields no row, the method returns the initial 0.
      if( rs.next() )
      {
        intCount = rs.getInt(1);
        rs.close();
      }
      return intCount;
    }


    public  int getCount( String strWhere ) throws Exception
    {
      int intCount =0;
      DbPool dbpool =new DbPool();
      // No transaction is started because the count only reads.
      dbpool.open("NXDADataSource");
      try
      {
        intCount = getCount( dbpool,strWhere );
        dbpool.close();
      }
      catch( Exception ex )
      {
        dbpool.close();
        throw ex;
      }
      finally
      {
        dbpool.close();
      }
      return intCount;
    }



    /**
     * Looks up one row by its key and copies its columns into this object. It returns 0 when the
     * row is found and 100 when it is not; a missing ear label, for example, leaves every field
     * unchanged and yields 100.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String earLabel) throws
            Exception {
        int intResult = 0; // 返回值
        String strSQL = " Select * From HerdInsuranceListTemp Where InusreListCode = "
                        + "?"+
                        " And EarLabel = " + "?";
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, inusreListCode);
        dbpool.setString(2, earLabel);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first matching row is read, since the key pair is expected to select at most
        // one.
        if (rs.next()) {
            setInusreListCode(rs.getString("inusreListCode"));
            setEarLabel(rs.getString("earLabel"));
            setFCode(rs.getString("fCode"));
            setFName(rs.getString("fName"));
            setFIDCard(rs.getString("fIDCard"));
            setBreedingAreaName(rs.getString("breedingAreaName"));
            setInsureNumber(rs.getString("insureNumber"));
            setReMark(rs.getString("reMark"));
            setSpecies(rs.getString("species"));
            setBank(rs.getString("bank"));
            setBankCard(rs.getString("bankCard"));
            setBreedingKind(rs.getString("breedingKind"));
            setSumPremium(rs.getString("sumPremium"));
            setInsurePremium(rs.getString("insurePremium"));
            setIndexCode(rs.getString("indexCode"));
            setBreedingAreaCode(rs.getString("breedingAreaCode"));
            // JDBC matches column labels without regard to case, so the mixed spellings here and
            // in findByConditions read the same columns.
            setAreaNumber(rs.getString("AreaNumber"));
            setAnimalAge(rs.getString("AnimalAge"));
            setLitterArea(rs.getString("LitterArea"));
            setPhone(rs.getString("Phone"));
            intResult = 0;
        } else {
            // no matching record
            intResult = 100;
        }
        // Closing both the result set and the prepared statement lets the caller's pool run its
        // next statement.
        rs.close();
        dbpool.closePreparedStatement();

        return intResult;
    }


    /**
     * Opens its own pool for a single read and passes through the 0 or 100 result code.
     */
    public int getInfo(String inusreListCode, String earLabel) throws
            Exception {
        int intResult = 0; // 返回值
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, inusreListCode, earLabel);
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
     * Runs a complete SELECT written by the caller and returns one new schema object per row, in
     * result order; this object's own fields are not touched. An empty result gives an empty
     * Vector, not null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        Vector v = new Vector();
        HerdInsuranceListTempSchema t = null;
        // The query must return every column read below, or getString throws SQLException.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A fresh object is needed for each row because the Vector holds references. Reusing
            // one object would make every entry show the last row.
            t = new HerdInsuranceListTempSchema();
            t.setInusreListCode(rs.getString("inusreListCode"));
            t.setEarLabel(rs.getString("earLabel"));
            t.setFCode(rs.getString("fCode"));
            t.setFName(rs.getString("fName"));
            t.setFIDCard(rs.getString("fIDCard"));
            t.setBreedingAreaName(rs.getString("breedingAreaName"));
            t.setInsureNumber(rs.getString("insureNumber"));
            t.setReMark(rs.getString("reMark"));
            t.setSpecies(rs.getString("species"));
            t.setBank(rs.getString("bank"));
            t.setBankCard(rs.getString("bankCard"));
            t.setBreedingKind(rs.getString("breedingKind"));
            t.setSumPremium(rs.getString("sumPremium"));
            t.setInsurePremium(rs.getString("insurePremium"));
            t.setIndexCode(rs.getString("IndexCode"));
            t.setBreedingAreaCode(rs.getString("BreedingAreaCode"));
            t.setAreaNumber(rs.getString("AREANUMBER"));
            t.setLitterArea(rs.getString("litterarea"));
            t.setAnimalAge(rs.getString("AnimalAge"));
            t.setPhone(rs.getString("Phone"));
            v.add(t);
        }
        rs.close();
        return v;
    }

    /**
     * 根据查询语句取得Vector类型的畜群投保清单临时信息
     */
    public Vector findByConditions(String strSQL) throws
            SQLException, NamingException, Exception {
        // The initial empty Vector is replaced by the delegate's result.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException se) {
            dbpool.close();
            throw se;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * Has no body, so running the class as a program does nothing.
     */
    public static void main(String[] args) {
    }


}
