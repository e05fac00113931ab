/*
 * Drives endorsements of seeded policies through the endorsement input page and checks both the
 * page text and the tables they are saved to, then backs endorsements out through
 * BLEndorse.getOriginalPolicy. start() clears leftovers, seeds a clerk, a branch, tax rates and
 * nine policies each with an insured, a kind and a payment plan, then signs the clerk in; clean()
 * removes every PH8E policy row from the tables it lists plus the seeded reference rows. Each test
 * works on its own policy number, so the tests do not depend on run order. The helpers sql and one
 * each open and close their own connection per call.
 */
package com.sylarix.prpall.blsvr.pg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.daaplatform.client.CISYInsureClient;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.URLEncoder;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** An endorsement entered on a policy, calculated (BLEndorse, VatCommonService, InsuredEndorse) and confirmed. */
public class BLEndorseTest {

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Running clean() first removes rows left by a run that stopped before @AfterClass, since
        // the inserts below reuse fixed keys.
        clean();
        // The tax rows give kind 001 a 6% rate for risks 0301, 0506 and 2901 under branch
        // 32010000; risk 0302 gets none, which is what premiumWithoutTaxRateIsNotSplit relies on.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H8E01', 'Clerk', '32010000')",
            "INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (880001, '32010000', '03', '0301', '001', '1', 0.06, '1', '1', DATE '2016-05-01')");
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, CenterFlag) VALUES ('32010000', 'H8E branch', '32000000', '1')",
            "INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (880002, '32010000', '05', '0506', '001', '1', 0.06, '1', '1', DATE '2016-05-01')",
            "INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (880003, '32010000', '29', '2901', '001', '1', 0.06, '1', '1', DATE '2016-05-01')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, CarKindCode, OtherNature) VALUES ('PH8E0004', '0506', 1, 'A8E004', 'A0', '0000000000')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, CarKindCode, OtherNature) VALUES ('PH8E0008', '0506', 1, 'A8E008', 'A0', '0000000000')",
            "INSERT INTO PrpCcarshipTax (PolicyNo, SerialNo, RiskCode, LicenseNo, SumPayTax, Flag) VALUES ('PH8E0008', 1, '0506', 'A8E008', 300, ' ')");
        // PH8E0007 and PH8E0009 are not in this list; their own tests insert their main rows with
        // an endorsement head already in place.
        for (String policyNo : new String[] {"PH8E0001", "PH8E0002", "PH8E0003", "PH8E0004", "PH8E0005", "PH8E0006", "PH8E0008", "PH8E0010", "PH8E0011"}) {
            // The risk code goes by policy: PH8E0010 gets 2901, PH8E0003 gets 0302, PH8E0004 and
            // PH8E0008 get 0506 (the car rows seeded above belong to them), every other one 0301;
            // its first two digits become the class code, so 0506 gives class 05.
            String riskCode = "PH8E0010".equals(policyNo) ? "2901" : "PH8E0003".equals(policyNo) ? "0302" : "PH8E0004".equals(policyNo) || "PH8E0008".equals(policyNo) ? "0506" : "0301";
            // Every policy starts alike: sum amount 500000, premium 1200 from one kind 001 at rate
            // 2.4, one plan of 1200, no endorsement yet; its period 2026-01-01 to 2026-12-31 holds
            // the dates 2026-03-01 and 2026-03-02 that endorse() sends.
            sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, PolicyType, ComCode, MakeCom, OperatorCode, InsuredCode, InsuredName,"
                    + " StartDate, StartHour, EndDate, EndHour, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, UnderWriteFlag, OthFlag, Flag, InputDate)"
                    + " VALUES ('" + policyNo + "', 'T" + policyNo + "', '" + riskCode.substring(0, 2) + "', '" + riskCode + "', '01', '32010000', '32010000', 'H8E01', 'C1', 'Acme',"
                    + " DATE '2026-01-01', 0, DATE '2026-12-31', 24, 'CNY', 500000, 1200, 1, 0, '1', '0000000000', ' ', DATE '2025-12-20')",
                "INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag)"
                    + " VALUES ('" + policyNo + "', '" + riskCode + "', 1, '2', 'C1', 'Acme', '1', ' ')",
                "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, ItemDetailName, CalculateFlag, Currency, Amount, Rate, Premium, Flag)"
                    + " VALUES ('" + policyNo + "', '" + riskCode + "', 1, 1, '001', 'Stock', 'Y', 'CNY', 500000, 2.4, 1200, ' 1')",
                "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee, DelinquentFee)"
                    + " VALUES ('" + policyNo + "', 1, 1, DATE '2026-01-10', 'CNY', 1200, 0)");
        }
        // Signs in as H8E01, the clerk of branch 32010000, the ComCode of every seeded policy,
        // before any test requests the endorsement page.
        WebApp.signIn("H8E01", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The policy tables and the endorsement and endorsed-copy tables the tests touch are
        // cleared of policy numbers starting PH8E, which also covers PH8E0007 and PH8E0009 seeded
        // inside their tests.
        for (String table : new String[] {"PrpPhead", "PrpPmain", "PrpPtext", "PrpPinsured", "PrpPitemKind", "PrpPfee", "PrpCPmain", "PrpCPinsured",
                "PrpCPitemKind", "PrpPplan", "PrpCPplan", "PrpCplan", "PrpCitemKind", "PrpCinsured", "PrpPitemCar", "PrpCPitemCar", "PrpCitemCar", "PrpCmain",
                "PrpCitemKindAgri", "PrpCfeild", "PrpCPitemKindAgri", "PrpCPfeild", "PrpPitemKindAgri", "PrpPfeild", "PrpCmedCompenStandard",
                "PrpPmedCompenStandard", "PrpCPmedCompenStandard", "PrpCRiskFactor", "PrpCPRiskFactor", "PrpPRiskFactor", "PrpPolicyAgentInfo", "PrpPolicyAgentInfoTrace", "PrpCplanCoins",
                "PrpPplanCoins", "PrpCPplanCoins", "PrpCcarshipTax", "PRPCMAINACCI", "PRPCPMAINACCI", "PRPCMAINACCIHOSPITAL", "PRPCPMAINACCIHOSPITAL",
                "PrpCguaranty", "PrpCPguaranty", "PrpCration", "PrpCPration", "PRPCLIMITREQUEST", "PRPCPLIMITREQUEST",
                "PRPCITEMACCIBENEFIT", "PRPCPITEMACCIBENEFIT", "PrpCitemCredit", "PrpCPitemCredit"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PH8E%'");
        }
        // The branch row is deleted only while it still has the name seeded here, and the
        // data-check rows are matched by a policy number inside their stack trace.
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32010000' AND ComCName = 'H8E branch'", "DELETE FROM Prpdriskkindtax WHERE Uuid IN (880001, 880002, 880003)", "DELETE FROM PrpDuser WHERE UserCode = 'H8E01'",
            "DELETE FROM PrpDRiskFactor WHERE RiskFactorCode = 'H8E'", "DELETE FROM PrpDbusinessDataCheck WHERE StackTrace LIKE '%PH8E%'");
    }

    /**
     * The query is appended as given, so callers URL-encode any value with spaces; every
     * endorsement is dated 2026-03-01 and valid from 2026-03-02.
     */
    private static String endorse(String query) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/common/pg/UIEndorseCommonInput.jsp&EndorDate=2026-03-01&ValidDate=2026-03-02&" + query));
    }

    @Test
    public void endorsementsAreCalculatedThenConfirmed() throws Exception {
        // the insured renamed: the text tells it, the insured list shows the new name, the confirmation saves it
        String page = endorse("PolicyNo=PH8E0001&EndorType=04&Confirm=1&InsuredName=" + URLEncoder.encode("Acme Trading", "UTF-8"));
        // A rename changes no premium, so ChgPremium is 0.0; the tests expect the endorsement
        // number to be the policy number with its leading P replaced by 7 and 01 appended,
        // PH8E0001 giving 7H8E000101.
        assertTrue(page, page.contains("EndorseNo: 7H8E000101, EndorType: 04, Confirm: 1") && page.contains("ChgPremium: 0.0"));
        assertTrue(page, page.contains("Acme Trading"));
        // The head row records type 04 and EndorseTimes 0 for this first endorsement of the
        // policy.
        assertEquals("04 0", one("SELECT EndorType || ' ' || EndorseTimes FROM PrpPhead WHERE EndorseNo = '7H8E000101'"));
        // PrpCPinsured holds the endorsed copy of the policy's insured, which after confirmation
        // carries the new name.
        assertEquals("Acme Trading", one("SELECT InsuredName FROM PrpCPinsured WHERE PolicyNo = 'PH8E0001'"));
        // the endorsement's text (a CLOB, written through the Oracle server's stand-in) reads back
        String text = one("SELECT EndorseText FROM PrpPtext WHERE EndorseNo = '7H8E000101'");
        assertTrue(text, text != null && text.contains("Acme Trading"));

        // the premium raised from 1200 to 1500: calculated only (no confirmation), then confirmed
        page = endorse("PolicyNo=PH8E0002&EndorType=05&Premium=1500&SumPremium=1500");
        // ChgPremium is the new premium less the seeded one: 1500 − 1200 = 300.
        assertTrue(page, page.contains("EndorseNo: 7H8E000201") && page.contains("ChgPremium: 300.0") && page.contains("kind: 001 | U1"));
        // its value added tax at the rate of 6%: 300 = 283.02 + 16.98
        assertTrue(page, page.contains("ChgNoTaxPremium: 283.01") && page.contains("ChgTaxFee: 16.98"));
        // Without Confirm=1 the page only calculates, so no head row is written for the policy.
        assertEquals("0", one("SELECT COUNT(*) FROM PrpPhead WHERE PolicyNo = 'PH8E0002'"));
        // The same request with Confirm=1 saves it; the figures below are rounded in SQL so stored
        // decimals compare as plain text.
        page = endorse("PolicyNo=PH8E0002&EndorType=05&Premium=1500&SumPremium=1500&Confirm=1");
        assertEquals("300", one("SELECT ROUND(ChgPremium) FROM PrpPmain WHERE EndorseNo = '7H8E000201'"));
        // the endorsed policy is saved with its VAT, its kind flagged as the policy's again
        assertEquals("283.02 16.98", one("SELECT ROUND(SumNoTaxPremium, 2) || ' ' || ROUND(SumTaxFee, 2) FROM PrpCPmain WHERE PolicyNo = 'PH8E0002'"));
        // The expected text begins with a space because Flag is ' 1', the value the kind was
        // seeded with.
        assertEquals(" 1 283.02 16.98", one("SELECT Flag || ' ' || ROUND(NoTaxPremium, 2) || ' ' || ROUND(TaxFee, 2) FROM PrpCPitemKind WHERE PolicyNo = 'PH8E0002'"));
        // the kind keeps its tax
        assertEquals("0.06 283.02 16.98", one("SELECT CONCAT_WS(' ', ROUND(TaxRate, 2), ROUND(ChgNoTaxPremium, 2), ROUND(ChgTaxFee, 2))"
            + " FROM PrpPitemKind WHERE EndorseNo = '7H8E000201'"));
    }

    @Test
    public void aFarmingPolicyKeepsItsKindsAndFieldsInTheEndorsedCopy() throws Exception {
        // Seeds farming kinds, a field, a medical standard, a risk factor with its definition row,
        // an agent and a coinsurers' plan on PH8E0005, each a row the confirmed endorsement has to
        // carry over.
        sql("INSERT INTO PrpCitemKindAgri (PolicyNo, RiskCode, ItemKindNo, KindCode, UnitAmount, Times, Flag) VALUES ('PH8E0005', '0301', 1, '001', 800, '1', ' ')",
            "INSERT INTO PrpCfeild (PolicyNo, FeildNo, FeildName, OperationFlag) VALUES ('PH8E0005', '7', 'North field', ' ')",
            "INSERT INTO PrpCmedCompenStandard (PolicyNo, SerialNo, AmountFee, ProRate, Flag) VALUES ('PH8E0005', '1', '5000', '80', '')",
            "INSERT INTO PrpDRiskFactor (RiskCode, RiskFactorCode, RiskFactorKey) VALUES ('0301', 'H8E', 'K1')",
            "INSERT INTO PrpCRiskFactor (PolicyNo, RiskCode, RiskFactorCode, Discount, RiskFactorKey) VALUES ('PH8E0005', '0301', 'H8E', '0.9', 'K1')",
            "INSERT INTO PrpPolicyAgentInfo (businessType, policyNo, serialNo, agentName, flag) VALUES ('T', 'PH8E0005', 1, 'Lee', '')",
            "INSERT INTO PrpCplanCoins (PolicyNo, CoinsCode, SerialNo, PayNo, PlanDate, Currency, PlanFee, Flag) VALUES ('PH8E0005', 'C01', 1, 1, DATE '2026-01-10', 'CNY', 600, '')");
        String page = endorse("PolicyNo=PH8E0005&EndorType=04&Confirm=1&InsuredName=" + URLEncoder.encode("Acme Farms", "UTF-8"));
        assertEquals(page, "04", one("SELECT EndorType FROM PrpPhead WHERE EndorseNo = '7H8E000501'"));
        // ROUND turns the stored unit amount into 800 so the concatenation reads the same whatever
        // scale the column has.
        assertEquals("001 800", one("SELECT KindCode || ' ' || ROUND(UnitAmount) FROM PrpCPitemKindAgri WHERE PolicyNo = 'PH8E0005'"));
        assertEquals("North field", one("SELECT FeildName FROM PrpCPfeild WHERE PolicyNo = 'PH8E0005'"));
        // the endorsement traces the risk factor, the agent and the coinsurers' plan, the endorsed copy keeps them and the medical standard
        assertEquals("U Lee C01", one("SELECT (SELECT Flag FROM PrpPRiskFactor WHERE EndorseNo = '7H8E000501') || ' '"
            + " || (SELECT AgentName FROM PrpPolicyAgentInfoTrace WHERE EndorseNo = '7H8E000501') || ' ' || (SELECT CoinsCode FROM PrpPplanCoins WHERE EndorseNo = '7H8E000501')"));
        // The agent row was seeded with BusinessType T and reads C after the confirmation, beside
        // the risk factor key K1 and the medical amount 5000 carried into the endorsed copy.
        assertEquals("K1 5000 C C01", one("SELECT (SELECT RiskFactorKey FROM PrpCPRiskFactor WHERE PolicyNo = 'PH8E0005') || ' '"
            + " || (SELECT AmountFee FROM PrpCPmedCompenStandard WHERE PolicyNo = 'PH8E0005') || ' ' || (SELECT BusinessType FROM PrpPolicyAgentInfo WHERE PolicyNo = 'PH8E0005')"
            + " || ' ' || (SELECT CoinsCode FROM PrpCPplanCoins WHERE PolicyNo = 'PH8E0005')"));
    }

    @Test
    public void anAccidentPolicyKeepsItsApostrophesInTheEndorsedCopy() throws Exception {
        // Each text holds an apostrophe written as a doubled quote in the SQL; the endorsed copies
        // must read back the single apostrophe.
        sql("INSERT INTO PRPCMAINACCI (POLICYNO, CURRENCY, REMARK, FLAG) VALUES ('PH8E0010', 'CNY', 'Mike''s team', ' ')",
            "INSERT INTO PRPCMAINACCIHOSPITAL (POLICYNO, RISKCODE, SERIALNO, HOSPITALCNAME, FLAG) VALUES ('PH8E0010', '2901', '1', 'St Mary''s', ' ')",
            "INSERT INTO PRPCITEMACCIBENEFIT (POLICYNO, CLIENTNO, SERIALNO, CLIENTCNAME, FLAG) VALUES ('PH8E0010', '1', '1', 'Sean O''Brien', ' ')",
            "INSERT INTO PrpCitemCredit (PolicyNo, RiskCode, ItemNo, BankName, CreditCardName, Flag) VALUES ('PH8E0010', '2901', '1', 'St Mary''s Bank', 'Sean O''Brien', ' ')");
        endorse("PolicyNo=PH8E0010&EndorType=04&Confirm=1&InsuredName=Acme%20Two");
        assertEquals("Mike's team St Mary's", one("SELECT (SELECT REMARK FROM PRPCPMAINACCI WHERE POLICYNO = 'PH8E0010') || ' '"
            + " || (SELECT HOSPITALCNAME FROM PRPCPMAINACCIHOSPITAL WHERE POLICYNO = 'PH8E0010')"));
        // the beneficiary and the card holder keep their names
        assertEquals("Sean O'Brien St Mary's Bank Sean O'Brien", one("SELECT (SELECT CLIENTCNAME FROM PRPCPITEMACCIBENEFIT WHERE POLICYNO = 'PH8E0010') || ' '"
            + " || (SELECT BankName || ' ' || CreditCardName FROM PrpCPitemCredit WHERE PolicyNo = 'PH8E0010')"));
    }

    @Test
    public void aPolicyKeepsItsGuarantyRationAndLimitRequestOnceInTheEndorsedCopy() throws Exception {
        // PH8E0011 gets one guaranty, one ration and one limit request, so each endorsed copy
        // table must count exactly 1 afterwards.
        sql("INSERT INTO PrpCguaranty (PolicyNo, SerialNo, RiskCode, GuarantyName, Flag) VALUES ('PH8E0011', 1, '0301', 'Warehouse', ' ')",
            "INSERT INTO PrpCration (PolicyNo, FamilyNo, FamilyName, Currency, Amount) VALUES ('PH8E0011', 1, 'Plan A', 'CNY', 1000)",
            "INSERT INTO PRPCLIMITREQUEST (POLICYNO, REQUESTNO, RISKCODE, REQUESTAMOUNT) VALUES ('PH8E0011', 'LH8E11', '0301', '5000')");
        endorse("PolicyNo=PH8E0011&EndorType=04&Confirm=1&InsuredName=Acme%20Three");
        // the endorsement save and the endorsed copy's save (saveForEndor) leave each row once
        assertEquals("1 1 1", one("SELECT (SELECT COUNT(*) FROM PrpCPguaranty WHERE PolicyNo = 'PH8E0011') || ' '"
            + " || (SELECT COUNT(*) FROM PrpCPration WHERE PolicyNo = 'PH8E0011') || ' ' || (SELECT COUNT(*) FROM PRPCPLIMITREQUEST WHERE POLICYNO = 'PH8E0011')"));
    }

    @Test
    public void aCommercialCarEndorsementIsSentToThePlatform() throws Exception {
        String page = endorse("PolicyNo=PH8E0004&EndorType=04&Confirm=1&InsuredName=" + URLEncoder.encode("Acme Motors", "UTF-8"));
        assertEquals(page, "04", one("SELECT EndorType FROM PrpPhead WHERE EndorseNo = '7H8E000401'"));
        // PH8E0004 is a 0506 policy with a car row, and the check asks the platform client whether
        // it holds endorsement 7H8E000401 as confirmed.
        assertTrue(CISYInsureClient.getInstance().isProposalConfirm("7H8E000401"));
    }

    @Test
    public void aCarShipTaxEndorsementTellsTheTaxChange() throws Exception {
        // the car-ship tax endorsed (74), its tax as it was: the text tells so before its closing remark (BLPrpPtextCar)
        String page = endorse("PolicyNo=PH8E0008&EndorType=74");
        // Both phrases must appear and the tax sentence must come first; PH8E0008 carries the
        // seeded car-ship tax row of 300, and no Confirm is sent, so the text is only calculated.
        assertTrue(page, page.contains("总税额不变。") && page.indexOf("总税额不变。") < page.indexOf("特此批注。"));
    }

    @Test
    public void aTotalPremiumThatIsNotTheSumOfTheKindsIsRefused() throws Exception {
        // the kind raised to 1500 but the total to 1600: the endorsement check (BLEndorCheck) refuses the save and records why
        WebApp.get("/UICentralControl?SelfPage=/common/pg/UIEndorseCommonInput.jsp&EndorDate=2026-03-01&ValidDate=2026-03-02"
            + "&PolicyNo=PH8E0006&EndorType=05&Premium=1500&SumPremium=1600&Confirm=1").getResponseCode();
        // The only kind totals 1500 against a SumPremium of 1600, 100 apart; the refusal leaves no
        // head row and writes a data-check row titled Endor, found by the policy number in its
        // stack trace.
        assertEquals("0", one("SELECT COUNT(*) FROM PrpPhead WHERE PolicyNo = 'PH8E0006'"));
        assertEquals("Endor", one("SELECT Title FROM PrpDbusinessDataCheck WHERE StackTrace LIKE '%PH8E0006%'"));
    }

    @Test
    public void premiumWithoutTaxRateIsNotSplit() throws Exception {
        // PH8E0003 has risk 0302, which has no tax row: the change 1300 − 1200 = 100 is shown
        // along with the checked phrase, and the confirmation is reported as not saved, leaving no
        // head row.
        String page = endorse("PolicyNo=PH8E0003&EndorType=05&Premium=1300&SumPremium=1300&Confirm=1");
        assertTrue(page, page.contains("ChgPremium: 100.0") && page.contains("基础税率") && page.contains("Confirm: 1 (not saved)"));
        assertEquals("0", one("SELECT COUNT(*) FROM PrpPhead WHERE PolicyNo = 'PH8E0003'"));
    }

    @Test
    public void deletedInsuredsAreBackedOutInSerialOrder() throws Exception {
        // the endorsement deleted the insureds 1, 3 and 5 of five: backing it out puts each before the first larger serial, or at the end
        sql("INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, Currency, SumAmount, SumPremium, UnderWriteFlag) VALUES ('PH8E0007', '03', '0301', '32010000', 'CNY', 500000, 1200, '1')",
            "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, EndorType, EndorDate, ValidDate, UnderWriteFlag) VALUES ('7H8E000701', 'PH8E0007', '03', '0301', '04', DATE '2026-03-01', DATE '2026-03-02', '1')");
        // Odd serials go to PrpPinsured of endorsement 7H8E000701 flagged D, even ones stay in
        // PrpCinsured; for example serial 3 gives 3 % 2 = 1, so it takes the PrpPinsured branch.
        for (int serialNo = 1; serialNo <= 5; serialNo++) {
            String values = "'PH8E0007', '0301', " + serialNo + ", '1', 'C" + serialNo + "', 'Insured " + serialNo + "', '1'";
            sql(serialNo % 2 == 0 ? "INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag) VALUES (" + values + ", ' ')"
                : "INSERT INTO PrpPinsured (EndorseNo, PolicyNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag) VALUES ('7H8E000701', " + values + ", 'D')");
        }
        // This overload of getOriginalPolicy takes only the policy number and opens no connection
        // of the caller's.
        BLPrpCinsured insured = new BLEndorse().getOriginalPolicy("PH8E0007").getBLPrpCinsured();
        String serialNos = "";
        for (int i = 0; i < insured.getSize(); i++) {
            serialNos += (i == 0 ? "" : ",") + insured.getArr(i).getSerialNo();
        }
        // With 2 and 4 present, serial 1 goes before 2, 3 before 4, and 5, having no larger
        // serial, at the end.
        assertEquals("1,2,3,4,5", serialNos);
    }

    @Test
    public void aDeletedKindIsBackedOutAmongTheOthers() throws Exception {
        // the endorsement deleted kind 2 of three: backing it out keeps kinds 1 and 3 and puts 2 between them
        sql("INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, Currency, SumAmount, SumPremium, UnderWriteFlag) VALUES ('PH8E0009', '03', '0301', '32010000', 'CNY', 500000, 1200, '1')",
            "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, EndorType, EndorDate, ValidDate, UnderWriteFlag) VALUES ('7H8E000901', 'PH8E0009', '03', '0301', '05', DATE '2026-03-01', DATE '2026-03-02', '1')");
        for (int kindNo = 1; kindNo <= 3; kindNo++) {
            // Kind codes follow the loop, 001 to 003, each with amount 100000 and premium 400;
            // kind 2 alone is written as a deleted row of endorsement 7H8E000901.
            String values = "'PH8E0009', '0301', " + kindNo + ", 1, '00" + kindNo + "', 'Y', 'CNY', 100000, 400";
            sql(kindNo == 2 ? "INSERT INTO PrpPitemKind (EndorseNo, PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, CalculateFlag, Currency, Amount, Premium, Flag) VALUES ('7H8E000901', " + values + ", 'D')"
                : "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, CalculateFlag, Currency, Amount, Premium, Flag) VALUES (" + values + ", ' ')");
        }
        // the policy as first issued, as the statistics take it (backWardForStat)
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind kinds;
        try {
            // This overload reads through the caller's connection, which the finally block closes;
            // the kinds are listed only after it is closed.
            kinds = new BLEndorse().getOriginalPolicy(dbPool, "PH8E0009").getBLPrpCitemKind();
        } finally {
            dbPool.close();
        }
        String kindNos = "";
        for (int i = 0; i < kinds.getSize(); i++) {
            kindNos += (i == 0 ? "" : ",") + kinds.getArr(i).getItemKindNo();
        }
        assertEquals("1,2,3", kindNos);
    }

    /**
     * Runs each statement through update on one connection in order and closes it even when a
     * statement throws, so a failing statement stops the rest of that call.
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

    /**
     * Returns the first column of the first row as text, or null when the query finds nothing;
     * callers concatenate several values in SQL to compare them as one string.
     */
    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }
}
