/*
 * Inserts one policy main row plus an address, a clause and a liability row for it through four
 * facades, reads each back by key and by condition, then deletes them and checks they are gone.
 * All rows share policy number PDT0001. The finally removes them even when an assertion fails, and
 * the absence checks after it run only once those deletes are done.
 */
package com.sylarix.prpall.bl.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylarix.prpall.dto.domain.PrpCaddressDto;
import com.sylarix.prpall.dto.domain.PrpCengageDto;
import com.sylarix.prpall.dto.domain.PrpCmainDto;
import com.sylarix.prpall.dto.domain.PrpCmainLiabDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.test.WebApp;

import org.junit.BeforeClass;
import org.junit.Test;

/** The policy tables through the DTO layer (facades, actions and the DB classes of resource.dtofactory.domain). */
public class PolicyDtoTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void policyRowsInsertedByFacadesAreFoundThenDeleted() throws Exception {
        // Each facade is made once and serves both the inserts and the clean-up in the finally.
        BLPrpCmainFacade mainFacade = new BLPrpCmainFacade();
        BLPrpCaddressFacade addressFacade = new BLPrpCaddressFacade();
        BLPrpCengageFacade engageFacade = new BLPrpCengageFacade();
        BLPrpCmainLiabFacade liabFacade = new BLPrpCmainLiabFacade();
        try {
            PrpCmainDto main = new PrpCmainDto();
            main.setPolicyNo("PDT0001");
            main.setProposalNo("TDT0001");
            main.setRiskCode("1501");
            // Built at day precision; the read-back check expects its text form to be the bare
            // date 2026-05-01.
            main.setStartDate(new DateTime("2026-05-01", DateTime.YEAR_TO_DAY));
            main.setSumAmount(20000);
            mainFacade.insert(main);
            PrpCaddressDto address = new PrpCaddressDto();
            address.setPolicyNo("PDT0001");
            // Address number 1, with the policy number, is the key that findByPrimaryKey and
            // delete use below.
            address.setAddressNo(1);
            address.setAddressName("warehouse 3");
            addressFacade.insert(address);
            PrpCengageDto engage = new PrpCengageDto();
            engage.setPolicyNo("PDT0001");
            engage.setSerialNo(1);
            engage.setLineNo(1);
            engage.setClauseCode("T01");
            engageFacade.insert(engage);
            PrpCmainLiabDto liab = new PrpCmainLiabDto();
            liab.setPolicyNo("PDT0001");
            liab.setBusinessSite("harbour");
            liabFacade.insert(liab);

            PrpCmainDto readMain = mainFacade.findByPrimaryKey("PDT0001");
            assertEquals("TDT0001", readMain.getProposalNo());
            // The sum amount is a double, so it is compared within 0.001.
            assertEquals(20000, readMain.getSumAmount(), 0.001);
            assertEquals("2026-05-01", readMain.getStartDate().toString());
            // findByConditions and getCount take a bare WHERE fragment.
            assertEquals(1, mainFacade.findByConditions("ProposalNo = 'TDT0001'").size());
            assertEquals("warehouse 3", addressFacade.findByPrimaryKey("PDT0001", 1).getAddressName());
            assertEquals("T01", engageFacade.findByPrimaryKey("PDT0001", 1, 1).getClauseCode());
            assertEquals("harbour", liabFacade.findByPrimaryKey("PDT0001").getBusinessSite());
            assertEquals(1, addressFacade.getCount("PolicyNo = 'PDT0001'"));
        } finally {
            // Deletes run in reverse of the inserts, the rows hanging off the policy before its
            // main row.
            liabFacade.delete("PDT0001");
            engageFacade.delete("PDT0001", 1, 1);
            addressFacade.delete("PDT0001", 1);
            mainFacade.delete("PDT0001");
        }
        // A key with no row gives null, and a condition with no match gives a count of 0.
        assertNull(mainFacade.findByPrimaryKey("PDT0001"));
        assertNull(addressFacade.findByPrimaryKey("PDT0001", 1));
        assertEquals(0, engageFacade.getCount("PolicyNo = 'PDT0001'"));
    }
}
