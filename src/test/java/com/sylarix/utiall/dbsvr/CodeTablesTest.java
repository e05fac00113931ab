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
            // Rolled back in finally, so the pool rows never persist and need no cleanup.
            dbPool.beginTransaction();
            for (String number : new String[] {"000007", "000009"}) {
                DBPrpMaxNo maxNo = new DBPrpMaxNo();
                maxNo.setGroupNo("H6CT2026");
                maxNo.setTableName("prpcmain");
                maxNo.setMaxNo(number);
                maxNo.insert(dbPool);
            }
            DBPrpMaxNo pool = new DBPrpMaxNo();
            // getMaxMinNo gives {max, min, count} as strings, here 000009, 000007 and 2.
            assertArrayEquals(new String[] {"000009", "000007", "2"}, pool.getMaxMinNo(dbPool, "H6CT2026", "prpcmain"));
            assertEquals(2, pool.findByConditions(dbPool, "Select * From PrpMaxNo Where GroupNo = 'H6CT2026'").size());
            pool.delete(dbPool, "H6CT2026", "prpcmain", "000007");
            assertEquals(1, pool.getCount(dbPool, "GroupNo = 'H6CT2026'"));
            // getMaxNo returns an int, so "000009" reads as 9.
            assertEquals(9, pool.getMaxNo(dbPool, "Select Max(MaxNo) From PrpMaxNo Where GroupNo = 'H6CT2026'"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void codesAndRiskLevelsAreFound() throws Exception {
        // The finally deletes the rows even when an assertion fails.
        try {
            sql("INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) VALUES ('H6CTType', 'Y1', 'low', '1')",
                "INSERT INTO PrpDcustomLevelTrace (CustomerCode, RiskLevel, UpdateDate) VALUES ('H6CTC01', '1', DATE '2026-01-01')",
                "INSERT INTO PrpDcustomLevelTrace (CustomerCode, RiskLevel, UpdateDate) VALUES ('H6CTC01', '3', DATE '2026-06-01')");
            DBPrpDcode code = new DBPrpDcode();
            // getInfo gives 0 on a hit and fills the fields. A miss gives 100; it is tried on a
            // fresh instance so that code keeps its fields.
            assertEquals(0, code.getInfo("H6CTType", "Y1"));
            assertEquals("low", code.getCodeCName());
            assertEquals(100, new DBPrpDcode().getInfo("H6CTType", "Y9"));
            assertEquals(1, code.getCount("CodeType = 'H6CTType'"));
            // The customer has level 1 dated 2026-01-01 and level 3 dated 2026-06-01, and 3 is
            // expected. An unknown customer gives an empty string, not null.
            assertEquals("3", new DBPrpDcustomLevelTrace().findRiskLevelByCode("H6CTC01"));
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
                // SQL NULL reads back as null, so the dates must stay null rather than turn into
                // empty strings or a default date.
                assertEquals("Agent renamed|null|null", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3));
            } finally {
                dbPool.close();
            }
        } finally {
            sql("DELETE FROM PrpDagent WHERE AgentCode = 'H3CTA01'");
        }
    }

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
