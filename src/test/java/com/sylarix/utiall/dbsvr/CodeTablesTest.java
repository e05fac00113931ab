/*
 * Checks several table classes against the live database. The number pool DBPrpMaxNo runs inside a
 * rolled-back transaction; the other tests cover DBPrpDcode, DBPrpDcustomLevelTrace, DBPrpDagent,
 * DBPRPDHOSPITAL, DBPrpDclass and DBPrpDship, whose rows are deleted by SQL in finally. Texts with
 * apostrophes and backslashes go through insert, getInfo, update and getCount, and getInfo is
 * expected to return 0 when a row is found and 100 when it is not. Where a column is left unset,
 * the tests check that it is still NULL after an update.
 */
package com.sylarix.utiall.dbsvr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The number pool, the code table and the customer risk levels through the table classes the business classes use. */
public class CodeTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void numbersPutInThePoolAreCountedAndTakenByDeleting() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // Two numbers in the same group and table, so getMaxMinNo returns the max, the min and
            // the count as text: 000009, 000007 and 2.
            for (String number : new String[] {"000007", "000009"}) {
                DBPrpMaxNo maxNo = new DBPrpMaxNo();
                maxNo.setGroupNo("H6CT2026");
                maxNo.setTableName("prpcmain");
                maxNo.setMaxNo(number);
                maxNo.insert(dbPool);
            }
            DBPrpMaxNo pool = new DBPrpMaxNo();
            assertArrayEquals(new String[] {"000009", "000007", "2"}, pool.getMaxMinNo(dbPool, "H6CT2026", "prpcmain"));
            // findByConditions takes a whole SELECT and returns the matching rows, here both pool
            // entries.
            assertEquals(2, pool.findByConditions(dbPool, "Select * From PrpMaxNo Where GroupNo = 'H6CT2026'").size());
            // Taking 000007 out leaves one row, and getMaxNo returns the remaining 000009 as the
            // int 9.
            pool.delete(dbPool, "H6CT2026", "prpcmain", "000007");
            assertEquals(1, pool.getCount(dbPool, "GroupNo = 'H6CT2026'"));
            assertEquals(9, pool.getMaxNo(dbPool, "Select Max(MaxNo) From PrpMaxNo Where GroupNo = 'H6CT2026'"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void codesAndRiskLevelsAreFound() throws Exception {
        try {
            // Two risk-level rows for one customer: level 1 dated 2026-01-01 and level 3 dated
            // 2026-06-01.
            sql("INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) VALUES ('H6CTType', 'Y1', 'low', '1')",
                "INSERT INTO PrpDcustomLevelTrace (CustomerCode, RiskLevel, UpdateDate) VALUES ('H6CTC01', '1', DATE '2026-01-01')",
                "INSERT INTO PrpDcustomLevelTrace (CustomerCode, RiskLevel, UpdateDate) VALUES ('H6CTC01', '3', DATE '2026-06-01')");
            DBPrpDcode code = new DBPrpDcode();
            assertEquals(0, code.getInfo("H6CTType", "Y1"));
            assertEquals("low", code.getCodeCName());
            // The code type exists but the code does not, so getInfo returns 100.
            assertEquals(100, new DBPrpDcode().getInfo("H6CTType", "Y9"));
            assertEquals(1, code.getCount("CodeType = 'H6CTType'"));
            // Expects 3, which is both the later level and the higher one, so this check does not
            // show which rule picks it.
            assertEquals("3", new DBPrpDcustomLevelTrace().findRiskLevelByCode("H6CTC01"));
            // A customer with no rows gives an empty string, not null.
            assertEquals("", new DBPrpDcustomLevelTrace().findRiskLevelByCode("H6CTC99"));
        } finally {
            sql("DELETE FROM PrpDcode WHERE CodeType = 'H6CTType'",
                "DELETE FROM PrpDcustomLevelTrace WHERE CustomerCode = 'H6CTC01'");
        }
    }

    /** An agent without credential dates, read and written back, keeps them empty. */
    @Test
    public void anAgentReadWithoutCredentialDatesIsWrittenBackWithoutThem() throws Exception {
        try {
            // CreStartDate and CreEndDate are not given, so both start as NULL.
            sql("INSERT INTO PrpDagent (AgentCode, AgentName, ValidStatus) VALUES ('H3CTA01', 'Agent', '1')");
            DBPrpDagent agent = new DBPrpDagent();
            assertEquals(0, agent.getInfo("H3CTA01"));
            agent.setAgentName("Agent renamed");
            agent.update();
            DbPool dbPool = new DbPool();
            dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
            try {
                java.sql.ResultSet rs = dbPool.query("SELECT AgentName, CreStartDate, CreEndDate FROM PrpDagent WHERE AgentCode = 'H3CTA01'");
                rs.next();
                // getString returns null for a NULL column and concatenation turns that into the
                // text null, so both dates must still be NULL after the update.
                assertEquals("Agent renamed|null|null", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3));
            } finally {
                dbPool.close();
            }
        } finally {
            sql("DELETE FROM PrpDagent WHERE AgentCode = 'H3CTA01'");
        }
    }

    /** A hospital whose names hold an apostrophe and a backslash is kept, found by its code, renamed and removed. */
    @Test
    public void aHospitalNamedWithAnApostropheIsKeptFoundAndRemoved() throws Exception {
        try {
            DBPRPDHOSPITAL hospital = new DBPRPDHOSPITAL();
            hospital.setHOSPITALCODE("H4CTH01");
            hospital.setHOSPITALCNAME("St Mary's Hospital");
            // The Java escape stores a single backslash in the remark.
            hospital.setREMARK("ward C:\\east");
            hospital.setVALIDDATE("2026-01-01");
            hospital.insert();
            DBPRPDHOSPITAL found = new DBPRPDHOSPITAL();
            assertEquals(0, found.getInfo("H4CTH01"));
            assertEquals("St Mary's Hospital|ward C:\\east|2026-01-01", found.getHOSPITALCNAME() + "|" + found.getREMARK() + "|" + found.getVALIDDATE());
            found.setHOSPITALCNAME("O'Brien Clinic");
            found.update();
            // The count takes SQL text, so the apostrophe is doubled here; INVALIDDATE was never
            // set and must still be NULL.
            assertEquals(1, found.getCount("HOSPITALCODE = 'H4CTH01' AND HOSPITALCNAME = 'O''Brien Clinic' AND INVALIDDATE IS NULL"));
            found.delete("H4CTH01");
            assertEquals(100, new DBPRPDHOSPITAL().getInfo("H4CTH01"));
        } finally {
            // Removes the row by SQL even if a step failed before delete ran.
            sql("DELETE FROM PRPDHOSPITAL WHERE HOSPITALCODE = 'H4CTH01'");
        }
    }

    /** A class whose name holds an apostrophe is kept, found by its code, renamed and removed; one without an end date keeps none. */
    @Test
    public void aClassNamedWithAnApostropheIsKeptFoundAndRemoved() throws Exception {
        try {
            DBPrpDclass prpDclass = new DBPrpDclass();
            prpDclass.setClassCode("H4CTC");
            prpDclass.setClassName("Owner's liability");
            prpDclass.setRemark("C:\\classes");
            prpDclass.setValidStatus("1");
            prpDclass.setValidDate("2026-01-01");
            prpDclass.insert();
            DBPrpDclass found = new DBPrpDclass();
            assertEquals(0, found.getInfo("H4CTC"));
            assertEquals("Owner's liability|C:\\classes|2026-01-01", found.getClassName() + "|" + found.getRemark() + "|" + found.getValidDate());
            found.setClassName("Carrier's liability");
            found.update();
            // The same check for the class: the new name with its apostrophe doubled in SQL, and
            // InvalidDate still NULL.
            assertEquals(1, found.getCount("ClassCode = 'H4CTC' AND ClassName = 'Carrier''s liability' AND InvalidDate IS NULL"));
            found.delete("H4CTC");
            assertEquals(100, new DBPrpDclass().getInfo("H4CTC"));
        } finally {
            sql("DELETE FROM PrpDclass WHERE ClassCode = 'H4CTC'");
        }
    }

    /** A ship whose owner holds an apostrophe is kept, found by its code, changed and removed. */
    @Test
    public void aShipOwnedByAnOBrienIsKeptFoundAndRemoved() throws Exception {
        try {
            DBPrpDship ship = new DBPrpDship();
            ship.setShipCode("H4CTS01");
            ship.setShipCName("Sea Star");
            ship.setShipOwner("O'Brien Shipping");
            ship.setRemark("berth C:\\dock");
            ship.setTonCount("1200.5");
            ship.setBuildDate("2020-05-01");
            ship.insert();
            DBPrpDship found = new DBPrpDship();
            assertEquals(0, found.getInfo("H4CTS01"));
            assertEquals("Sea Star|O'Brien Shipping|berth C:\\dock|2020-05-01", found.getShipCName() + "|" + found.getShipOwner() + "|"
                    + found.getRemark() + "|" + found.getBuildDate());
            // Tonnage is compared as a number, so the check does not depend on how the stored
            // value is formatted back to text.
            assertEquals(1200.5, Double.parseDouble(found.getTonCount()), 0);
            found.setShipOwner("D'Arcy Lines");
            found.update();
            // BuildDate must match as a date, and RebuildDate, which was never set, must still be
            // NULL.
            assertEquals(1, found.getCount("ShipCode = 'H4CTS01' AND ShipOwner = 'D''Arcy Lines' AND BuildDate = DATE '2020-05-01' AND RebuildDate IS NULL"));
            found.delete("H4CTS01");
            assertEquals(100, new DBPrpDship().getInfo("H4CTS01"));
        } finally {
            sql("DELETE FROM PrpDship WHERE ShipCode = 'H4CTS01'");
        }
    }

    /**
     * Runs the statements in order on one pool, which is closed even when a statement fails.
     */
    private static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String statement : statements) {
                dbPool.update(statement);
            }
        } finally {
            dbPool.close();
        }
    }
}
