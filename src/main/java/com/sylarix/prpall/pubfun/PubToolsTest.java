/*
 * JUnit 3 test for PubTools.getDayMinus, fed with Date start and end values and their hours.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.utility.string.Date;

import junit.framework.TestCase;

public class PubToolsTest extends TestCase {
	
	/**
	 * 
	 * getDayMinus方法的测试例
	 * 
	 */
	public void testGetDayMinusDateIntDateIntInt_Normal(){
		Date dateStart = new Date("2008-2-2");
		int strartHour = 0;
		Date dateEnd = new Date("2009-2-1");
		int endHour = 24;
		int expectedResult = 0;
		try {
			expectedResult = 366;
			// Expects 366, which treats end hour 24 as counting the whole end day. 2008-02-02 to
			// 2009-02-01 is 365 days apart.
			assertEquals(expectedResult,PubTools.getDayMinus(dateStart,strartHour,dateEnd,endHour));
		} catch (Exception e) {
			fail(e.getMessage());
			e.printStackTrace();
		}
		
		dateEnd = new Date("2008-3-1");
		try {
			expectedResult = 29;
			// 2008 is a leap year, so 2008-02-02 to 2008-03-01 is 28 days apart. The end day adds
			// one, giving 29.
			assertEquals(expectedResult,PubTools.getDayMinus(dateStart,strartHour,dateEnd,endHour));
		} catch (Exception e) {
			fail(e.getMessage());
			e.printStackTrace();
		}
		
		
	}
	
	
	
	/**
	 * This test has no body, so it always passes.
	 */
	public void testCalPeriodShortRate_Normal(){
	}
	
}
