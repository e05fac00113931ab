/*
 * Maps ZBXIndexDto objects to rows of the ZBXIndex table and back, through the DBManager handed to
 * the constructor. Every method builds its SQL text in a StringBuffer, logs it at debug level, and
 * then runs it through that shared manager. The write and key-lookup methods use prepared
 * statements: prepareStatement comes first, then the positional setters, then the execute call.
 * The condition-based methods instead append a caller-supplied WHERE text and run it directly. In
 * every statement the column order is the same 24-column list, from identifyNumber to riskType, so
 * placeholder positions and result-set indexes line up.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.prpall.policycheck.dto.domain.ZBXIndexDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>ClassName: DBZBXIndexBase</p>
 * <p>Description: Database Operation Class DBZBXIndexBase</p>
 * @see com.sylarix.prpall.policycheck.dto.domain.ZBXIndexDto
 */
public class DBZBXIndexBase {

    /**
     * Shared by every method and set only by the constructor; a null manager is not rejected here
     * and surfaces as a NullPointerException at the first database call.
     */
    protected DBManager dbManager = null;

    /**
     * One logger for the whole class; each method checks isDebugEnabled before building its log
     * text, so the extra string work is skipped when debug output is off.
     */
    private static Logger logger = Logger.getLogger(DBZBXIndexBase.class);

    /**
     * Stores the manager as given; the instance keeps no other state, so all connection and
     * statement handling belongs to whoever created the manager.
     */
    public DBZBXIndexBase(DBManager dbManager){
        this.dbManager = dbManager;
    }

    /**
     * Insert ZBXIndexDto to DB
     *
     * @param zBXIndexDto
     * @throws Exception
     */
    public void insert(ZBXIndexDto zBXIndexDto) throws Exception {
        // The capacity of 200 is only a starting size; the StringBuffer grows as the column list
        // is appended past it.
        StringBuffer strbSql = new StringBuffer(200);


        // The column list here fixes parameter positions 1 to 24 below; adding, removing or
        // reordering a column means changing the list, the placeholder count and every setter
        // index together.
        strbSql.append("INSERT INTO ZBXIndex (");

        strbSql.append("identifyNumber,");

        strbSql.append("policyNo,");

        strbSql.append("groupFlag,");

        strbSql.append("insuredFlag,");

        strbSql.append("realSign,");

        strbSql.append("policyType,");

        strbSql.append("carNo,");

        strbSql.append("frameNo,");

        strbSql.append("engineNo,");

        strbSql.append("startDate,");

        strbSql.append("startTime,");

        strbSql.append("endDate,");

        strbSql.append("endTime,");

        strbSql.append("poprem,");

        strbSql.append("currencyCode,");

        strbSql.append("payDate,");

        strbSql.append("appntName,");

        strbSql.append("insuredPeoples,");

        strbSql.append("insuredName,");

        strbSql.append("riskCode,");

        strbSql.append("riskName,");

        strbSql.append("amnt,");

        strbSql.append("coprem,");

        // The last column has a trailing space instead of a comma, so the closing parenthesis
        // follows a valid column list.
        strbSql.append("riskType ");


        strbSql.append(") ");

        // The debug copy starts from the column list built so far and adds literal values in place
        // of placeholders, so the log shows a readable statement; it is only written to the log
        // and never executed.
        if (logger.isDebugEnabled()) {
            StringBuffer strbDebugSql = new StringBuffer(strbSql.length() * 4);
            strbDebugSql.append(strbSql.toString());
            strbDebugSql.append("VALUES(");
            strbDebugSql.append("\'").append(zBXIndexDto.getIdentifyNumber()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getPolicyNo()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getGroupFlag()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getInsuredFlag()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getRealSign()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getPolicyType()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getCarNo()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getFrameNo()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getEngineNo()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getStartDate()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getStartTime()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getEndDate()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getEndTime()).append("\',");

            // Numeric fields (poprem, insuredPeoples, amnt, coprem) are logged without quotes,
            // matching their setDouble and setLong binding, while every other field is quoted as
            // text.
            strbDebugSql.append("").append(zBXIndexDto.getPoprem()).append(",");

            strbDebugSql.append("\'").append(zBXIndexDto.getCurrencyCode()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getPayDate()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getAppntName()).append("\',");

            strbDebugSql.append("").append(zBXIndexDto.getInsuredPeoples()).append(",");

            strbDebugSql.append("\'").append(zBXIndexDto.getInsuredName()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getRiskCode()).append("\',");

            strbDebugSql.append("\'").append(zBXIndexDto.getRiskName()).append("\',");

            strbDebugSql.append("").append(zBXIndexDto.getAmnt()).append(",");

            strbDebugSql.append("").append(zBXIndexDto.getCoprem()).append(",");

            // The closing quote and parenthesis are written together here because riskType is the
            // last value.
            strbDebugSql.append("\'").append(zBXIndexDto.getRiskType()).append("\')");

            logger.debug(strbDebugSql.toString());
        }
        // Twenty-four placeholders, one per listed column; the count must equal the column count
        // or the prepare or bind step fails.
        strbSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Must run before any setter, because the setters below bind to the statement prepared
        // here.
        dbManager.prepareStatement(strbSql.toString());

        // Setter index equals the column's position in the INSERT list, so index 1 is
        // identifyNumber and index 24 is riskType.
        dbManager.setString(1, zBXIndexDto.getIdentifyNumber());

        dbManager.setString(2, zBXIndexDto.getPolicyNo());

        dbManager.setString(3, zBXIndexDto.getGroupFlag());

        dbManager.setString(4, zBXIndexDto.getInsuredFlag());

        dbManager.setString(5, zBXIndexDto.getRealSign());

        dbManager.setString(6, zBXIndexDto.getPolicyType());

        dbManager.setString(7, zBXIndexDto.getCarNo());

        dbManager.setString(8, zBXIndexDto.getFrameNo());

        dbManager.setString(9, zBXIndexDto.getEngineNo());

        dbManager.setString(10, zBXIndexDto.getStartDate());

        dbManager.setString(11, zBXIndexDto.getStartTime());

        dbManager.setString(12, zBXIndexDto.getEndDate());

        dbManager.setString(13, zBXIndexDto.getEndTime());

        // poprem is bound as a double, so the DTO getter's value is passed as a number rather than
        // as text.
        dbManager.setDouble(14, zBXIndexDto.getPoprem());

        dbManager.setString(15, zBXIndexDto.getCurrencyCode());

        dbManager.setString(16, zBXIndexDto.getPayDate());

        dbManager.setString(17, zBXIndexDto.getAppntName());

        // insuredPeoples is the only field bound with setLong, so it travels as an integer count.
        dbManager.setLong(18, zBXIndexDto.getInsuredPeoples());

        dbManager.setString(19, zBXIndexDto.getInsuredName());

        dbManager.setString(20, zBXIndexDto.getRiskCode());

        dbManager.setString(21, zBXIndexDto.getRiskName());

        dbManager.setDouble(22, zBXIndexDto.getAmnt());

        dbManager.setDouble(23, zBXIndexDto.getCoprem());

        dbManager.setString(24, zBXIndexDto.getRiskType());


        // Runs the single insert; any database error, such as a duplicate identifyNumber if that
        // column is a key, comes back to the caller as the declared Exception.
        dbManager.executePreparedUpdate();
    }


    /**
     * Insert Collection to DB
     *
     * @param col
     * @throws Exception
     */
    public void insertAll(Collection col) throws Exception {
        // Builds the same INSERT as insert, but prepares it once and reuses it for every element
        // of the collection.
        StringBuffer strbSql = new StringBuffer(200);

        strbSql.append("INSERT INTO ZBXIndex (");

        strbSql.append("identifyNumber,");

        strbSql.append("policyNo,");

        strbSql.append("groupFlag,");

        strbSql.append("insuredFlag,");

        strbSql.append("realSign,");

        strbSql.append("policyType,");

        strbSql.append("carNo,");

        strbSql.append("frameNo,");

        strbSql.append("engineNo,");

        strbSql.append("startDate,");

        strbSql.append("startTime,");

        strbSql.append("endDate,");

        strbSql.append("endTime,");

        strbSql.append("poprem,");

        strbSql.append("currencyCode,");

        strbSql.append("payDate,");

        strbSql.append("appntName,");

        strbSql.append("insuredPeoples,");

        strbSql.append("insuredName,");

        strbSql.append("riskCode,");

        strbSql.append("riskName,");

        strbSql.append("amnt,");

        strbSql.append("coprem,");

        strbSql.append("riskType ");


        strbSql.append(") ");

        // The placeholders are appended before logging, so the debug line shows the parameterised
        // statement instead of per-row values.
        strbSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(strbSql.toString());
        }
        // Prepared once outside the loop; each pass only rebinds parameters, so all rows share one
        // statement.
        dbManager.prepareStatement(strbSql.toString());

        // Uses a raw Iterator; elements are not type-checked before the cast below.
        Iterator it = col.iterator();
        ZBXIndexDto zBXIndexDto = null;
        while (it.hasNext()) {
            // Each element must be a ZBXIndexDto; any other type throws ClassCastException, and a
            // null element throws NullPointerException at its first getter.
            zBXIndexDto = (ZBXIndexDto) it.next();

            dbManager.setString(1, zBXIndexDto.getIdentifyNumber());

            dbManager.setString(2, zBXIndexDto.getPolicyNo());

            dbManager.setString(3, zBXIndexDto.getGroupFlag());

            dbManager.setString(4, zBXIndexDto.getInsuredFlag());

            dbManager.setString(5, zBXIndexDto.getRealSign());

            dbManager.setString(6, zBXIndexDto.getPolicyType());

            dbManager.setString(7, zBXIndexDto.getCarNo());

            dbManager.setString(8, zBXIndexDto.getFrameNo());

            dbManager.setString(9, zBXIndexDto.getEngineNo());

            dbManager.setString(10, zBXIndexDto.getStartDate());

            dbManager.setString(11, zBXIndexDto.getStartTime());

            dbManager.setString(12, zBXIndexDto.getEndDate());

            dbManager.setString(13, zBXIndexDto.getEndTime());

            dbManager.setDouble(14, zBXIndexDto.getPoprem());

            dbManager.setString(15, zBXIndexDto.getCurrencyCode());

            dbManager.setString(16, zBXIndexDto.getPayDate());

            dbManager.setString(17, zBXIndexDto.getAppntName());

            dbManager.setLong(18, zBXIndexDto.getInsuredPeoples());

            dbManager.setString(19, zBXIndexDto.getInsuredName());

            dbManager.setString(20, zBXIndexDto.getRiskCode());

            dbManager.setString(21, zBXIndexDto.getRiskName());

            dbManager.setDouble(22, zBXIndexDto.getAmnt());

            dbManager.setDouble(23, zBXIndexDto.getCoprem());

            dbManager.setString(24, zBXIndexDto.getRiskType());


            // Queues the currently bound values as one batch entry; the next pass overwrites the
            // bindings, which is why addBatch must come after all 24 setters.
            dbManager.addBatch();

        }

        // Sends every queued row in one batch call after the loop, so no row is written until the
        // whole collection has been bound.
        dbManager.executePreparedUpdateBatch();
    }


    /**
     * Delete data by PK
     *
     * @param identifyNumber
     * @throws Exception
     */
    public void delete(String identifyNumber) throws Exception {

        // Deletes the single row whose identifyNumber matches, binding the key as a parameter
        // instead of placing it in the SQL text.
        StringBuffer strbSql = new StringBuffer(100);


        strbSql.append("DELETE FROM ZBXIndex ");

        // The debug text quotes the key inline only for the log; the executed statement uses a
        // placeholder.
        if (logger.isDebugEnabled()) {
            StringBuffer strbDebugSql = new StringBuffer(strbSql.length() * 4);
            strbDebugSql.append(strbSql.toString());
            strbDebugSql.append("WHERE ");
            strbDebugSql.append("identifyNumber=").append("\'").append(identifyNumber).append("\'");
            logger.debug(strbDebugSql.toString());
        }
        // The WHERE clause is appended after the debug block, so the log copy and the executed SQL
        // are built separately from the same prefix.
        strbSql.append("WHERE ");

        strbSql.append("identifyNumber = ?");

        // There is one placeholder, so only index 1 is bound below.
        dbManager.prepareStatement(strbSql.toString());

        dbManager.setString(1, identifyNumber);


        dbManager.executePreparedUpdate();
    }


    /**
     * Update ZBXIndexDto data to DB
     *
     * @param zBXIndexDto
     * @throws Exception
     */
    public void update(ZBXIndexDto zBXIndexDto) throws Exception {

        // Rewrites every non-key column of the row found by identifyNumber from the DTO's current
        // values; a null getter value is still bound, so partial DTOs overwrite columns with
        // whatever they hold.
        StringBuffer strbSql = new StringBuffer(200);

        // identifyNumber is left out of the SET list because it is the lookup key used in the
        // WHERE clause below.
        strbSql.append("UPDATE ZBXIndex SET ");
        strbSql.append("policyNo = ?, ");

        strbSql.append("groupFlag = ?, ");

        strbSql.append("insuredFlag = ?, ");

        strbSql.append("realSign = ?, ");

        strbSql.append("policyType = ?, ");

        strbSql.append("carNo = ?, ");

        strbSql.append("frameNo = ?, ");

        strbSql.append("engineNo = ?, ");

        strbSql.append("startDate = ?, ");

        strbSql.append("startTime = ?, ");

        strbSql.append("endDate = ?, ");

        strbSql.append("endTime = ?, ");

        strbSql.append("poprem = ?, ");

        strbSql.append("currencyCode = ?, ");

        strbSql.append("payDate = ?, ");

        strbSql.append("appntName = ?, ");

        strbSql.append("insuredPeoples = ?, ");

        strbSql.append("insuredName = ?, ");

        strbSql.append("riskCode = ?, ");

        strbSql.append("riskName = ?, ");

        strbSql.append("amnt = ?, ");

        strbSql.append("coprem = ?, ");

        // No comma after the last assignment, so WHERE can follow directly.
        strbSql.append("riskType = ? ");


        // The debug text repeats the SET list with literal values; numeric fields are again
        // unquoted to match their numeric binding.
        if (logger.isDebugEnabled()) {
            StringBuffer strbDebugSql = new StringBuffer(strbSql.length() * 4);
            strbDebugSql.append("UPDATE ZBXIndex SET ");
            strbDebugSql.append("policyNo = \'").append(zBXIndexDto.getPolicyNo()).append("\', ");

            strbDebugSql.append("groupFlag = \'").append(zBXIndexDto.getGroupFlag()).append("\', ");

            strbDebugSql.append("insuredFlag = \'").append(zBXIndexDto.getInsuredFlag()).append("\', ");

            strbDebugSql.append("realSign = \'").append(zBXIndexDto.getRealSign()).append("\', ");

            strbDebugSql.append("policyType = \'").append(zBXIndexDto.getPolicyType()).append("\', ");

            strbDebugSql.append("carNo = \'").append(zBXIndexDto.getCarNo()).append("\', ");

            strbDebugSql.append("frameNo = \'").append(zBXIndexDto.getFrameNo()).append("\', ");

            strbDebugSql.append("engineNo = \'").append(zBXIndexDto.getEngineNo()).append("\', ");

            strbDebugSql.append("startDate = \'").append(zBXIndexDto.getStartDate()).append("\', ");

            strbDebugSql.append("startTime = \'").append(zBXIndexDto.getStartTime()).append("\', ");

            strbDebugSql.append("endDate = \'").append(zBXIndexDto.getEndDate()).append("\', ");

            strbDebugSql.append("endTime = \'").append(zBXIndexDto.getEndTime()).append("\', ");

            strbDebugSql.append("poprem = ").append(zBXIndexDto.getPoprem()).append(", ");

            strbDebugSql.append("currencyCode = \'").append(zBXIndexDto.getCurrencyCode()).append("\', ");

            strbDebugSql.append("payDate = \'").append(zBXIndexDto.getPayDate()).append("\', ");

            strbDebugSql.append("appntName = \'").append(zBXIndexDto.getAppntName()).append("\', ");

            strbDebugSql.append("insuredPeoples = ").append(zBXIndexDto.getInsuredPeoples()).append(", ");

            strbDebugSql.append("insuredName = \'").append(zBXIndexDto.getInsuredName()).append("\', ");

            strbDebugSql.append("riskCode = \'").append(zBXIndexDto.getRiskCode()).append("\', ");

            strbDebugSql.append("riskName = \'").append(zBXIndexDto.getRiskName()).append("\', ");

            strbDebugSql.append("amnt = ").append(zBXIndexDto.getAmnt()).append(", ");

            strbDebugSql.append("coprem = ").append(zBXIndexDto.getCoprem()).append(", ");

            strbDebugSql.append("riskType = \'").append(zBXIndexDto.getRiskType()).append("\' ");

            strbDebugSql.append("WHERE ");
            // Shows the key the update targets, matching the final bound parameter.
            strbDebugSql.append("identifyNumber=").append("\'").append(zBXIndexDto.getIdentifyNumber()).append("\'");
            logger.debug(strbDebugSql.toString());
        }
        // The WHERE clause is added only after the debug block, giving the statement its 24th
        // placeholder.
        strbSql.append("WHERE ");

        strbSql.append("identifyNumber = ?");

        dbManager.prepareStatement(strbSql.toString());

        // Indexes shift down by one compared with insert because identifyNumber is not in the SET
        // list, so policyNo is 1 here, not 2.
        dbManager.setString(1, zBXIndexDto.getPolicyNo());

        dbManager.setString(2, zBXIndexDto.getGroupFlag());

        dbManager.setString(3, zBXIndexDto.getInsuredFlag());

        dbManager.setString(4, zBXIndexDto.getRealSign());

        dbManager.setString(5, zBXIndexDto.getPolicyType());

        dbManager.setString(6, zBXIndexDto.getCarNo());

        dbManager.setString(7, zBXIndexDto.getFrameNo());

        dbManager.setString(8, zBXIndexDto.getEngineNo());

        dbManager.setString(9, zBXIndexDto.getStartDate());

        dbManager.setString(10, zBXIndexDto.getStartTime());

        dbManager.setString(11, zBXIndexDto.getEndDate());

        dbManager.setString(12, zBXIndexDto.getEndTime());

        dbManager.setDouble(13, zBXIndexDto.getPoprem());

        dbManager.setString(14, zBXIndexDto.getCurrencyCode());

        dbManager.setString(15, zBXIndexDto.getPayDate());

        dbManager.setString(16, zBXIndexDto.getAppntName());

        dbManager.setLong(17, zBXIndexDto.getInsuredPeoples());

        dbManager.setString(18, zBXIndexDto.getInsuredName());

        dbManager.setString(19, zBXIndexDto.getRiskCode());

        dbManager.setString(20, zBXIndexDto.getRiskName());

        dbManager.setDouble(21, zBXIndexDto.getAmnt());

        dbManager.setDouble(22, zBXIndexDto.getCoprem());

        dbManager.setString(23, zBXIndexDto.getRiskType());

        // The key is bound last because its placeholder sits after all 23 SET placeholders.
        dbManager.setString(24, zBXIndexDto.getIdentifyNumber());


        // Runs the update; if no row has this identifyNumber, the statement simply matches
        // nothing, and the method returns without reporting that.
        dbManager.executePreparedUpdate();
    }


    /**
     * Query ZBXIndexDto Object data by PK from DB
     *
     * @param identifyNumber
     * @throws Exception
     * @return ZBXIndexDto
     */
    public ZBXIndexDto findByPrimaryKey(String identifyNumber) throws Exception {
        // Reads one row by identifyNumber and returns it as a DTO, or null when the query yields
        // no row.
        ResultSet rs = null;
        StringBuffer strbSql = new StringBuffer(200);
        strbSql.append("SELECT ");
        strbSql.append("identifyNumber,");
        strbSql.append("policyNo,");
        strbSql.append("groupFlag,");
        strbSql.append("insuredFlag,");
        strbSql.append("realSign,");
        strbSql.append("policyType,");
        strbSql.append("carNo,");
        strbSql.append("frameNo,");
        strbSql.append("engineNo,");
        strbSql.append("startDate,");
        strbSql.append("startTime,");
        strbSql.append("endDate,");
        strbSql.append("endTime,");
        strbSql.append("poprem,");
        strbSql.append("currencyCode,");
        strbSql.append("payDate,");
        strbSql.append("appntName,");
        strbSql.append("insuredPeoples,");
        strbSql.append("insuredName,");
        strbSql.append("riskCode,");
        strbSql.append("riskName,");
        strbSql.append("amnt,");
        strbSql.append("coprem,");
        strbSql.append("riskType ");

        strbSql.append("FROM ZBXIndex ");

        // The key appears quoted in the log only; the executed query binds it as parameter 1.
        if (logger.isDebugEnabled()) {
            StringBuffer strbDebugSql = new StringBuffer(strbSql.length() * 4);
            strbDebugSql.append(strbSql.toString());
            strbDebugSql.append("WHERE ");
            strbDebugSql.append("identifyNumber=").append("\'").append(identifyNumber).append("\'");
            logger.debug(strbDebugSql.toString());
        }
        strbSql.append("WHERE ");

        strbSql.append("identifyNumber = ?");

        dbManager.prepareStatement(strbSql.toString());

        dbManager.setString(1, identifyNumber);

        // The query selects the same 24 columns in the same order as insert, so result index n
        // corresponds to setter index n in insert.
        rs = dbManager.executePreparedQuery();
        ZBXIndexDto zBXIndexDto = null;
        // Only the first row is read; if more than one row shared the key, the rest would be
        // ignored.
        if (rs.next()) {
            zBXIndexDto = new ZBXIndexDto();

            // Getter indexes 1 to 24 follow the SELECT list, so changing that list means
            // renumbering every line of this block.
            zBXIndexDto.setIdentifyNumber(dbManager.getString(rs, 1));

            zBXIndexDto.setPolicyNo(dbManager.getString(rs, 2));

            zBXIndexDto.setGroupFlag(dbManager.getString(rs, 3));

            zBXIndexDto.setInsuredFlag(dbManager.getString(rs, 4));

            zBXIndexDto.setRealSign(dbManager.getString(rs, 5));

            zBXIndexDto.setPolicyType(dbManager.getString(rs, 6));

            zBXIndexDto.setCarNo(dbManager.getString(rs, 7));

            zBXIndexDto.setFrameNo(dbManager.getString(rs, 8));

            zBXIndexDto.setEngineNo(dbManager.getString(rs, 9));

            zBXIndexDto.setStartDate(dbManager.getString(rs, 10));

            zBXIndexDto.setStartTime(dbManager.getString(rs, 11));

            zBXIndexDto.setEndDate(dbManager.getString(rs, 12));

            zBXIndexDto.setEndTime(dbManager.getString(rs, 13));

            zBXIndexDto.setPoprem(dbManager.getDouble(rs, 14));

            zBXIndexDto.setCurrencyCode(dbManager.getString(rs, 15));

            zBXIndexDto.setPayDate(dbManager.getString(rs, 16));

            zBXIndexDto.setAppntName(dbManager.getString(rs, 17));

            zBXIndexDto.setInsuredPeoples(dbManager.getLong(rs, 18));

            zBXIndexDto.setInsuredName(dbManager.getString(rs, 19));

            zBXIndexDto.setRiskCode(dbManager.getString(rs, 20));

            zBXIndexDto.setRiskName(dbManager.getString(rs, 21));

            zBXIndexDto.setAmnt(dbManager.getDouble(rs, 22));

            zBXIndexDto.setCoprem(dbManager.getDouble(rs, 23));

            zBXIndexDto.setRiskType(dbManager.getString(rs, 24));

        }
        // Closed before returning on the normal path; the DTO, or null, is handed back to the
        // caller.
        rs.close();
        return zBXIndexDto;
    }


    /**
     * Query ZBXIndex Object data by conditions from DB
     *
     * @param condition
     * @param curPage
     * @param pageRecordNum
     * @throws Exception
     * @return Collection
     */
    public Collection findByConditions(String condition, int curPage, int pageRecordNum) throws Exception {
        // Returns one page of rows matching a caller-written predicate; curPage and pageRecordNum
        // choose the page, and a curPage of 0 returns every matching row.
        StringBuffer strbSql = new StringBuffer(200);
        strbSql.append("SELECT ");
        strbSql.append("identifyNumber,");
        strbSql.append("policyNo,");
        strbSql.append("groupFlag,");
        strbSql.append("insuredFlag,");
        strbSql.append("realSign,");
        strbSql.append("policyType,");
        strbSql.append("carNo,");
        strbSql.append("frameNo,");
        strbSql.append("engineNo,");
        strbSql.append("startDate,");
        strbSql.append("startTime,");
        strbSql.append("endDate,");
        strbSql.append("endTime,");
        strbSql.append("poprem,");
        strbSql.append("currencyCode,");
        strbSql.append("payDate,");
        strbSql.append("appntName,");
        strbSql.append("insuredPeoples,");
        strbSql.append("insuredName,");
        strbSql.append("riskCode,");
        strbSql.append("riskName,");
        strbSql.append("amnt,");
        strbSql.append("coprem,");
        strbSql.append("riskType ");

        // The condition text is appended as is after WHERE, so it must be a complete SQL
        // predicate; an empty string leaves the statement ending in WHERE, which the database
        // rejects.
        strbSql.append("FROM ZBXIndex WHERE ");
        strbSql.append(condition);
        if (logger.isDebugEnabled()) {
            logger.debug(strbSql.toString());
        }
        // Runs the statement text directly through executeQuery, since it has no placeholders.
        ResultSet rs = dbManager.executeQuery(strbSql.toString());
        int iCurRecord = 0;
        // Pages after the first are reached by passing the skip count to locate: for curPage 3 and
        // pageRecordNum 10, that is (3 - 1) * 10 = 20.
        if (curPage > 1) {
            dbManager.locate(rs, (curPage - 1) * pageRecordNum);
        }

        // The initial capacity is the page size; a negative pageRecordNum makes the ArrayList
        // constructor throw IllegalArgumentException before any row is read.
        Collection col = new ArrayList(pageRecordNum);
        ZBXIndexDto zBXIndexDto = null;
        // The counter rises before the limit check, so on a page of 10 the loop reads an 11th row
        // and stops without mapping it.
        while (rs.next()) {
            iCurRecord++;
            // The page limit applies only when curPage is positive; with curPage 0 or less every
            // remaining row is added, and with curPage 1 and pageRecordNum 0 the first row already
            // breaks the loop, returning an empty list.
            if (curPage > 0 && iCurRecord > pageRecordNum) {
                break;
            }

            zBXIndexDto = new ZBXIndexDto();


            zBXIndexDto.setIdentifyNumber(dbManager.getString(rs, 1));

            zBXIndexDto.setPolicyNo(dbManager.getString(rs, 2));

            zBXIndexDto.setGroupFlag(dbManager.getString(rs, 3));

            zBXIndexDto.setInsuredFlag(dbManager.getString(rs, 4));

            zBXIndexDto.setRealSign(dbManager.getString(rs, 5));

            zBXIndexDto.setPolicyType(dbManager.getString(rs, 6));

            zBXIndexDto.setCarNo(dbManager.getString(rs, 7));

            zBXIndexDto.setFrameNo(dbManager.getString(rs, 8));

            zBXIndexDto.setEngineNo(dbManager.getString(rs, 9));

            zBXIndexDto.setStartDate(dbManager.getString(rs, 10));

            zBXIndexDto.setStartTime(dbManager.getString(rs, 11));

            zBXIndexDto.setEndDate(dbManager.getString(rs, 12));

            zBXIndexDto.setEndTime(dbManager.getString(rs, 13));

            zBXIndexDto.setPoprem(dbManager.getDouble(rs, 14));

            zBXIndexDto.setCurrencyCode(dbManager.getString(rs, 15));

            zBXIndexDto.setPayDate(dbManager.getString(rs, 16));

            zBXIndexDto.setAppntName(dbManager.getString(rs, 17));

            zBXIndexDto.setInsuredPeoples(dbManager.getLong(rs, 18));

            zBXIndexDto.setInsuredName(dbManager.getString(rs, 19));

            zBXIndexDto.setRiskCode(dbManager.getString(rs, 20));

            zBXIndexDto.setRiskName(dbManager.getString(rs, 21));

            zBXIndexDto.setAmnt(dbManager.getDouble(rs, 22));

            zBXIndexDto.setCoprem(dbManager.getDouble(rs, 23));

            zBXIndexDto.setRiskType(dbManager.getString(rs, 24));


            // Rows are added in the order the result set returns them; no ordering is imposed here
            // beyond what the condition text contains.
            col.add(zBXIndexDto);
        }
        rs.close();
        return col;
    }


    /**
     * Query ZBXIndexDto Object data by conditions from DB
     *
     * @param condition
     * @throws Exception
     * @return Collection
     */
    public Collection findByConditions(String condition) throws Exception {
        // Passing curPage 0 turns off both the locate step and the page limit, so this overload
        // returns every matching row.
        return findByConditions(condition, 0, 0);
    }

    /**
     * Delete ZBXIndex Object data by conditions from DB
     *
     * @param condition
     * @throws Exception
     * @return int
     */
    public int deleteByConditions(String condition) throws Exception {
        // Removes every row matching the caller's predicate in one statement, unlike delete, which
        // targets one key.
        StringBuffer strbSql = new StringBuffer(100);


        strbSql.append("DELETE FROM ZBXIndex WHERE ");
        strbSql.append(condition);

        if (logger.isDebugEnabled()) {
            logger.debug(strbSql.toString());
        }
        // Returns whatever executeUpdate reports for the statement, so callers can see how the
        // deletion went without a separate count query.
        return dbManager.executeUpdate(strbSql.toString());
    }

    /**
     * Query ZBXIndex data record count by conditions from DB
     *
     * @param condition
     * @throws Exception
     * @return int
     */
    public int getCount(String condition) throws Exception {
        // Starts at -1 but is always overwritten below when the query succeeds, because the count
        // query returns a row.
        int count = -1;

        StringBuffer strbSql = new StringBuffer(100);

        strbSql.append("SELECT count(*) FROM ZBXIndex WHERE ");
        strbSql.append(condition);
        if (logger.isDebugEnabled()) {
            logger.debug(strbSql.toString());
        }

        // Uses the same WHERE text as findByConditions, so a caller can count matches first and
        // then size its pages with the same condition.
        ResultSet rs = dbManager.executeQuery(strbSql.toString());

        // An aggregate count(*) without GROUP BY yields exactly one row, so the single next call
        // reaches the value without checking its result.
        rs.next();
        count = dbManager.getInt(rs, 1);

        rs.close();
        return count;
    }


}
