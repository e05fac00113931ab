/*
 * Tests that users, agreements, companies and codes inserted straight into their tables are found
 * by the business-layer facades. The single test seeds the rows, queries each facade, and deletes
 * the rows in a finally block even when an assertion fails.
 */
package com.sylarix.platform.bl.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.util.Collection;

import org.junit.BeforeClass;
import org.junit.Test;

/** The platform's code tables (users, agreements, companies, codes) through the facades the jobs read them with. */
public class PlatformTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void rowsPutInTheTablesAreFoundByTheFacades() throws Exception {
        try {
            // The user refers to the company code, so the user's company name can be found. Agent
            // H6PTAG gets three agreements: two valid ones for successive halves of the year, and
            // a later one marked invalid.
            sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('H6PT0001', 'H6 branch')",
                "INSERT INTO PrpDuser (UserCode, UserName, ComCode, ValidStatus) VALUES ('H6PTU01', 'Clerk H6', 'H6PT0001', '1')",
                "INSERT INTO PrpDagreement (AgreementNo, AgentCode, StartDate, EndDate, ValidStatus)"
                    + " VALUES ('H6PTA01', 'H6PTAG', DATE '2026-01-01', DATE '2026-06-30', '1')",
                "INSERT INTO PrpDagreement (AgreementNo, AgentCode, StartDate, EndDate, ValidStatus)"
                    + " VALUES ('H6PTA02', 'H6PTAG', DATE '2026-07-01', DATE '2026-12-31', '1')",
                "INSERT INTO PrpDagreement (AgreementNo, AgentCode, StartDate, EndDate, ValidStatus)"
                    + " VALUES ('H6PTA03', 'H6PTAG', DATE '2027-01-01', DATE '2027-12-31', '0')",
                "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) VALUES ('H6PTType', 'X1', 'first', '1')");

            PrpDuserDto user = new BLPrpDuserFacade().findByPrimaryKey("H6PTU01");
            assertEquals("Clerk H6", user.getUserName());
            assertEquals("H6 branch", user.getComName());
            // An unknown user code yields null rather than an exception.
            assertNull(new BLPrpDuserFacade().findByPrimaryKey("H6PTU99"));
            PrpDagreementDto agreement = new BLPrpDagreementFacade().findByPrimaryKey("H6PTA01");
            // The end date comes back as a yyyy-MM-dd string.
            assertEquals("2026-06-30", agreement.getEndDate());
            // Of the three agreements, A03 is invalid and A02 is the later valid one; the facade
            // must return A02.
            assertEquals("H6PTA02", new BLPrpDagreementFacade().getAgreementNo("H6PTAG"));
            // An agent with no agreement gets an empty string, not null.
            assertEquals("", new BLPrpDagreementFacade().getAgreementNo("H6PTNONE"));
            assertEquals("H6 branch", new BLPrpDcompanyFacade().findByPrimaryKey("H6PT0001").getComCName());
            Collection codes = new BLPrpDcodeFacade().findByConditions("CodeType = 'H6PTType'");
            assertEquals("first", ((PrpDcodeDto) codes.iterator().next()).getCodeCName());
        } finally {
            // Rows are removed in reverse order of their references: codes and agreements first,
            // then the user, then the company it points to.
            sql("DELETE FROM PrpDcode WHERE CodeType = 'H6PTType'",
                "DELETE FROM PrpDagreement WHERE AgentCode = 'H6PTAG'",
                "DELETE FROM PrpDuser WHERE UserCode = 'H6PTU01'",
                "DELETE FROM PrpDcompany WHERE ComCode = 'H6PT0001'");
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
