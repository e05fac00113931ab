package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpCommission;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * <p>Title: BLPrpCommission</p>
 * <p>Description: 表 PrpCommission (保单手续费) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class, and builds the commission row of a policy or an endorsement.</p>
 */
public class BLPrpCommission {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCommissionSchema iPrpCommissionSchema) throws Exception {
        schemas.add(iPrpCommissionSchema);
    }

    public PrpCommissionSchema getArr(int index) throws Exception {
        return (PrpCommissionSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT must hold an integer, or parseInt throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpCommission dbPrpCommission = new DBPrpCommission();
        if (iLimitCount > 0 && dbPrpCommission.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCommission.query");
        }
        initArr();
        schemas = dbPrpCommission.findByConditions("SELECT * FROM PrpCommission WHERE " + iWherePart);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpCommission dbPrpCommission = new DBPrpCommission();
        // The rows are counted first, so an oversized result is refused before it is loaded. A
        // limit of zero or less turns the check off.
        if (iLimitCount > 0 && dbPrpCommission.getCount(dbpool, iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCommission.query");
        }
        initArr();
        // iWherePart is placed after WHERE as it stands.
        schemas = dbPrpCommission.findByConditions(dbpool, "SELECT * FROM PrpCommission WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCommission dbPrpCommission = new DBPrpCommission();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCommission.setSchema((PrpCommissionSchema) schemas.get(i));
            dbPrpCommission.insert(dbpool);
        }
    }

    /** Deletes the rows of the CertiNo. */
    public void cancel(DbPool dbpool, String iCertiNo) throws Exception {
        new DBPrpCommission().delete(dbpool, iCertiNo);
    }

    /** Reads the row of the CertiNo; none is read when there is no such row. */
    public void getData(DbPool dbpool, String iCertiNo) throws Exception {
        initArr();
        DBPrpCommission dbPrpCommission = new DBPrpCommission();
        if (dbPrpCommission.getInfo(dbpool, iCertiNo) == 0) {
            PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
            prpCommissionSchema.setSchema(dbPrpCommission);
            schemas.add(prpCommissionSchema);
        }
    }

    /**
     * Builds the commission row of a policy (iCertiType "P", from PrpCmain and its premium) or an
     * endorsement ("E", from PrpPmain and its premium change) in place of the rows the certificate had:
     * SelfRate is the main table's DisRate (手续费比例), DisFee the premium times it, DisRate the share
     * of the fee (100).
     */
    public void createCommission(DbPool dbpool, String iCertiType, String iCertiNo) throws Exception {
        // Only "E" picks the endorsement. Any other type, including null, reads PrpCmain by
        // PolicyNo.
        if ("E".equals(iCertiType)) {
            // Both queries name the premium column Premium, so the code below reads one name.
            dbpool.prepareInnerStatement("SELECT ClassCode, RiskCode, PolicyNo, Currency, DisRate, ChgPremium AS Premium"
                    + " FROM PrpPmain WHERE EndorseNo = ?");
        } else {
            dbpool.prepareInnerStatement("SELECT ClassCode, RiskCode, PolicyNo, Currency, DisRate, SumPremium AS Premium"
                    + " FROM PrpCmain WHERE PolicyNo = ?");
        }
        dbpool.setString(1, iCertiNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        DBPrpCommission dbPrpCommission = null;
        // Only the first row is used. When none is found, no row is built.
        if (resultSet.next()) {
            double selfRate = resultSet.getDouble("DisRate");
            Date now = new Date();
            dbPrpCommission = new DBPrpCommission();
            dbPrpCommission.setClassCode(resultSet.getString("ClassCode"));
            dbPrpCommission.setRiskCode(resultSet.getString("RiskCode"));
            dbPrpCommission.setCertiNo(iCertiNo);
            dbPrpCommission.setCertiType(iCertiType);
            dbPrpCommission.setPolicyNo(resultSet.getString("PolicyNo"));
            dbPrpCommission.setCurrency(resultSet.getString("Currency"));
            // String.valueOf of a double keeps the decimal part: a DisRate of 15 is stored as
            // "15.0".
            dbPrpCommission.setSelfRate(String.valueOf(selfRate));
            dbPrpCommission.setDisRate("100");
            // DisRate is a percentage. For example, premium 1234.56 and DisRate 7.5 give 92.592,
            // which is then passed to Str.round with 2.
            dbPrpCommission.setDisFee(String.valueOf(Str.round(resultSet.getDouble("Premium") * selfRate / 100, 2)));
            // Date and time come from one Date, so they agree. A new SimpleDateFormat is made each
            // time because that class is not thread-safe.
            dbPrpCommission.setGenerateDate(new SimpleDateFormat("yyyy-MM-dd").format(now));
            dbPrpCommission.setGenerateTime(new SimpleDateFormat("HH:mm:ss").format(now));
        }
        // Closed before the delete and insert, which use the same connection.
        resultSet.close();
        dbpool.closePreparedStatement();
        // The certificate's old rows are deleted even when no main row was found. In that case it
        // is left with none.
        cancel(dbpool, iCertiNo);
        if (dbPrpCommission != null) {
            // Inserted on the caller's connection; nothing here commits.
            dbPrpCommission.insert(dbpool);
        }
    }
}
