/*
 * Reads and writes rows of the CIInsureCommission table using the fields inherited from the
 * schema, with DemandNo as the key. Most operations come in two forms. One works on a DbPool the
 * caller supplies and leaves the transaction and connection to the caller. The other opens its own
 * pool on the DDCCDATASOURCE data source, runs writes inside a transaction, and closes the pool.
 * Reads copy column values either back into this object (getInfo) or into new schema objects
 * (findByConditions).
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIInsureCommissionSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBCIInsureCommission extends CIInsureCommissionSchema {
    /**
     * Binds the eleven fields in the same order as the column list, so the index counter must
     * advance exactly once per placeholder. AccountNumber is bound as an int and every other field
     * as a string. The statement runs in whatever transaction the caller holds on dbpool.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into CIInsureCommission( DemandNo , AgentTypeCode , CertificateNo , IndividualProducerCode , IndividualProducerName , GroupCompany , PracticeCertificateCode , BankCode , BankName , AccountNumber , AccountName ) values (?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getDemandNo());
        dbpool.setString(index++, getAgentTypeCode());
        dbpool.setString(index++, getCertificateNo());
        dbpool.setString(index++, getIndividualProducerCode());
        dbpool.setString(index++, getIndividualProducerName());
        dbpool.setString(index++, getGroupCompany());
        dbpool.setString(index++, getPracticeCertificateCode());
        dbpool.setString(index++, getBankCode());
        dbpool.setString(index++, getBankName());
        dbpool.setInt(index++, getAccountNumber());
        dbpool.setString(index++, getAccountName());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Inserts using its own pool: commits on success, rolls back and rethrows on any exception,
     * and closes the pool on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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
     * Deletes every row whose DemandNo equals the argument, inside the caller's transaction; the
     * argument is bound, so no escaping is needed.
     */
    public void deleteByDemandNo(DbPool dbpool, String demandNo)
            throws Exception {
        String strSQL = " Delete From CIInsureCommission Where DemandNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, demandNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps deleteByDemandNo in its own pool and transaction, with the same commit, rollback and
     * close pattern as insert().
     */
    public void delete(String demandNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            deleteByDemandNo(dbpool, demandNo);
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
     * Rewrites every column of the row whose DemandNo matches this object's DemandNo. The twelfth
     * placeholder, in the Where clause, is bound again from getDemandNo(), so this form cannot
     * change a row's key.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update CIInsureCommission Set DemandNo = ?, AgentTypeCode = ?, CertificateNo = ?, IndividualProducerCode = ?, IndividualProducerName = ?, GroupCompany = ?, PracticeCertificateCode = ?, BankCode = ?, BankName = ?, AccountNumber = ?, AccountName = ? Where DemandNo =?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getDemandNo());
        dbpool.setString(index++, getAgentTypeCode());
        dbpool.setString(index++, getCertificateNo());
        dbpool.setString(index++, getIndividualProducerCode());
        dbpool.setString(index++, getIndividualProducerName());
        dbpool.setString(index++, getGroupCompany());
        dbpool.setString(index++, getPracticeCertificateCode());
        dbpool.setString(index++, getBankCode());
        dbpool.setString(index++, getBankName());
        dbpool.setInt(index++, getAccountNumber());
        dbpool.setString(index++, getAccountName());
        dbpool.setString(index++, getDemandNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Builds the update as literal SQL instead of binding parameters. Each string value goes
     * through quoteValue so embedded quotes are doubled, and strWhere is appended exactly as given
     * after " Where ". AccountNumber is also written inside quotes. Example: a BankName of O'Neil
     * becomes BankName = 'O''Neil'. A null string field is appended by StringBuilder as the text
     * null, giving 'null'.
     */
    public void update(DbPool dbpool, String strWhere) throws Exception {
        String strSQL = new StringBuilder(
                " Update CIInsureCommission Set DemandNo = '").append(
                quoteValue(getDemandNo())).append("'").append(",").append(
                " AgentTypeCode = ").append("'").append(quoteValue(getAgentTypeCode()))
                .append("'").append(",").append(" CertificateNo = ").append(
                        "'").append(quoteValue(getCertificateNo())).append("'").append(
                        ",").append(" IndividualProducerCode = ").append("'")
                .append(quoteValue(getIndividualProducerCode())).append("'").append(",")
                .append(" IndividualProducerName = ").append("'").append(
                        quoteValue(getIndividualProducerName())).append("'").append(",")
                .append(" GroupCompany = ").append("'").append(
                        quoteValue(getGroupCompany())).append("'").append(",").append(
                        " PracticeCertificateCode = ").append("'").append(
                        quoteValue(getPracticeCertificateCode())).append("'").append(",")
                .append(" BankCode = ").append("'").append(quoteValue(getBankCode()))
                .append("'").append(",").append(" BankName = ").append("'")
                .append(quoteValue(getBankName())).append("'").append(",").append(
                        " AccountNumber = ").append("'").append(
                        getAccountNumber()).append("'").append(",").append(
                        " AccountName = ").append("'").append(quoteValue(getAccountName()))
                .append("'").append(" Where ").append(strWhere).toString();
        // The whole statement runs through dbpool.update, inside whatever transaction the caller
        // holds.
        dbpool.update(strSQL);
    }

    /**
     * Own-pool, transactional form of update(DbPool): rolls back and rethrows on failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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
     * Looks up a row by DemandNo with a literal query, quote-escaping the key, and copies its
     * columns into this object. Returns 0 when a row is found and 100 when none is. If several
     * rows match, only the first one read is used.
     */
    public int getInfo(DbPool dbpool, String demandNo) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(
                " Select * From CIInsureCommission Where DemandNo = '").append(
                quoteValue(demandNo)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setDemandNo(resultSet.getString("DemandNo"));
            setAgentTypeCode(resultSet.getString("AgentTypeCode"));
            setCertificateNo(resultSet.getString("CertificateNo"));
            setIndividualProducerCode(resultSet
                    .getString("IndividualProducerCode"));
            setIndividualProducerName(resultSet
                    .getString("IndividualProducerName"));
            setGroupCompany(resultSet.getString("GroupCompany"));
            setPracticeCertificateCode(resultSet
                    .getString("PracticeCertificateCode"));
            setBankCode(resultSet.getString("BankCode"));
            setBankName(resultSet.getString("BankName"));
            // AccountNumber is read as an int and passed to the setter as its decimal string; JDBC
            // getInt returns 0 for SQL NULL, so a null column arrives as "0".
            setAccountNumber(new StringBuilder().append(
                    resultSet.getInt("AccountNumber")).toString());
            setAccountName(resultSet.getString("AccountName"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed in both the found and not-found cases before the code is
        // returned.
        resultSet.close();
        return intResult;
    }

    /**
     * Opens a pool without a transaction, because it only reads, and passes through the 0 or 100
     * code from getInfo(DbPool, String).
     */
    public int getInfo(String demandNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, demandNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * Counts rows that match a condition written by the caller. The assembled statement is passed
     * through SqlUtils.getWherePartForGetCount before it runs, so the SQL executed can differ from
     * the concatenated text. Returns 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(
                " SELECT COUNT(*) FROM CIInsureCommission WHERE ").append(
                strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Own-pool form of getCount, with no transaction because it only reads.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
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
     * Runs a complete SELECT supplied by the caller on a fresh pool and returns the schema objects
     * built from it. SQLException and NamingException are rethrown after the pool is closed; any
     * other exception propagates with the pool closed in finally.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps every row of the result, in result order, to a new CIInsureCommissionSchema. The query
     * must return all eleven named columns, because each is read by name. An empty result gives an
     * empty Vector. Unlike getInfo, this leaves this object's own fields untouched.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        CIInsureCommissionSchema cIInsureCommissionSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            cIInsureCommissionSchema = new CIInsureCommissionSchema();
            cIInsureCommissionSchema
                    .setDemandNo(resultSet.getString("DemandNo"));
            cIInsureCommissionSchema.setAgentTypeCode(resultSet
                    .getString("AgentTypeCode"));
            cIInsureCommissionSchema.setCertificateNo(resultSet
                    .getString("CertificateNo"));
            cIInsureCommissionSchema
                    .setIndividualProducerCode(resultSet
                            .getString("IndividualProducerCode"));
            cIInsureCommissionSchema
                    .setIndividualProducerName(resultSet
                            .getString("IndividualProducerName"));
            cIInsureCommissionSchema.setGroupCompany(resultSet
                    .getString("GroupCompany"));
            cIInsureCommissionSchema
                    .setPracticeCertificateCode(resultSet
                            .getString("PracticeCertificateCode"));
            cIInsureCommissionSchema.setBankCode(resultSet
                    .getString("BankCode"));
            cIInsureCommissionSchema.setBankName(resultSet
                    .getString("BankName"));
            // Converts AccountNumber from int to string as getInfo does, so a NULL column becomes
            // "0".
            cIInsureCommissionSchema.setAccountNumber(new StringBuilder()
                    .append(resultSet.getInt("AccountNumber")).toString());
            cIInsureCommissionSchema.setAccountName(resultSet
                    .getString("AccountName"));
            vector.add(cIInsureCommissionSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; a null value is
     * returned as null.
     */
    private static String quoteValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
