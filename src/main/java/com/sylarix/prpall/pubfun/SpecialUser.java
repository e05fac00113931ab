/*
 * Builds an in-memory table of fixed user records and answers lookups against it by user code.
 * init() empties a HashMap and refills it with 27 SpecialUserDto objects. All ten properties of
 * each object are hard-coded literals, and each object is stored under its own user code.
 * getSpecialUserDtoByUserCode() reads that same map, so it finds nothing until init() has run on
 * the same instance. The map belongs to the instance, so each new SpecialUser needs its own init()
 * call, and no data is read from outside the class.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.dto.domain.SpecialUserDto;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no data until init() runs, so a fresh instance answers every lookup with null. Two
 * instances keep separate maps, so code that wants the same results everywhere has to share one
 * initialised instance.
 */
public class SpecialUser {
	
	/**
	 * Static, so every instance writes to one commons-logging log. init() uses it only at debug
	 * level, to mark where loading starts and where it ends.
	 */
	private static final Log logger = LogFactory.getLog(SpecialUser.class);
    
	/**
	 * The first record built by init() is this field object itself rather than a new local, so the
	 * map keeps a reference to it under "000A0101". Each later init() call resets this same
	 * object's properties instead of creating a fresh one. No other method reads the field: the
	 * lookup method declares a local with the same name.
	 */
	SpecialUserDto specialUserDto = new SpecialUserDto();
	
	/**
	 * Raw map from user-code string to SpecialUserDto, filled only by init(), which is why the
	 * lookup method has to cast what get returns. It is package-private, so classes in the same
	 * package can reach and alter it directly.
	 */
	HashMap specialUserHash = new HashMap();
	
	/**
	 * Callers must catch or declare Exception because of the throws clause. Running it again gives
	 * the same 27 keys with the same values, because it clears the map first and puts only
	 * literals.
	 */
	public void init()throws Exception {
		// Clearing first makes init() repeatable: a second call rebuilds the table rather than
		// adding to it. It also drops any entry that other code in the package put into the map.
		specialUserHash.clear();
		// The guard keeps the debug message from being handed to the logger when debug output is
		// off. The matching guard at the end brackets the load, so both messages appear together
		// in the log.
		if(logger.isDebugEnabled()){
			logger.debug("init() - 注意：初始化特殊人员列表，这里写的全是示例公司的员工代码和机构名称！！！！！！！！！1开始");
		}
		// Ten locals carry one record's values into the setters, and every later block reassigns
		// all ten before copying them. A new block that skipped an assignment would silently
		// inherit the value from the block above it, for example the previous user's agent code.
		String userCode = "000A0101";
		String makeUserCode = "00079";
		String makeUserName = "员工甲";
		String makeComCode = "31011200";
		String makeComName = "示例机构A";
		String agentCode = "U31002000011";
		String agentName = "示例代理A";
		String agreementNo = "U31002000011-01";
		// Business nature "2" appears only in this first record; every other block sets "3", while
		// disRate is "4" in all 27 records.
		String businessNature = "2";
		String disRate = "4";
		// The setters copy the locals one by one. In every record here, agreementNo is the
		// agentCode followed by "-01": agent "U31002000011" gives "U31002000011-01". Changing one
		// of the two without the other breaks that pattern.
		specialUserDto.setUserCode(userCode);
		specialUserDto.setMakeUserCode(makeUserCode);
		specialUserDto.setMakeUserName(makeUserName);
		specialUserDto.setMakeComCode(makeComCode);
		specialUserDto.setMakeComName(makeComName);
		specialUserDto.setAgentCode(agentCode);
		specialUserDto.setAgentName(agentName);
		specialUserDto.setAgreementNo(agreementNo);
		specialUserDto.setBusinessNature(businessNature);
		specialUserDto.setDisRate(disRate);
		// The key is the same string passed to setUserCode, so a lookup by a record's user code
		// returns that record. HashMap.put replaces the earlier value for an equal key, so if two
		// blocks used the same user code, only the later block's record would remain.
		specialUserHash.put(userCode, specialUserDto);
		
		// Each block after the first needs its own new SpecialUserDto. If a block reused an
		// earlier object, both keys would point to that one object and show whichever values were
		// set last.
		SpecialUserDto specialUserDto1 = new SpecialUserDto();
		// This block and the next six (user codes 000A0031, 000A0103, 000A0104, 000A0113,
		// 000A0122, 000A0123, 000A0124) carry identical values except for the user code. They
		// share make user 00037, com 31011300, agent U00003000027 and business nature "3".
		userCode = "000A0031";
		makeUserCode = "00037";
		makeUserName = "员工乙";
		makeComCode = "31011300";
		makeComName = "示例机构B";
		agentCode = "U00003000027";
		agentName = "示例代理B";
		agreementNo = "U00003000027-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto1.setUserCode(userCode);
		specialUserDto1.setMakeUserCode(makeUserCode);
		specialUserDto1.setMakeUserName(makeUserName);
		specialUserDto1.setMakeComCode(makeComCode);
		specialUserDto1.setMakeComName(makeComName);
		specialUserDto1.setAgentCode(agentCode);
		specialUserDto1.setAgentName(agentName);
		specialUserDto1.setAgreementNo(agreementNo);
		specialUserDto1.setBusinessNature(businessNature);
		specialUserDto1.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto1);
		
		SpecialUserDto specialUserDto2 = new SpecialUserDto();
		userCode = "000A0103";
		makeUserCode = "00037";
		makeUserName = "员工乙";
		makeComCode = "31011300";
		makeComName = "示例机构B";
		agentCode = "U00003000027";
		agentName = "示例代理B";
		agreementNo = "U00003000027-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto2.setUserCode(userCode);
		specialUserDto2.setMakeUserCode(makeUserCode);
		specialUserDto2.setMakeUserName(makeUserName);
		specialUserDto2.setMakeComCode(makeComCode);
		specialUserDto2.setMakeComName(makeComName);
		specialUserDto2.setAgentCode(agentCode);
		specialUserDto2.setAgentName(agentName);
		specialUserDto2.setAgreementNo(agreementNo);
		specialUserDto2.setBusinessNature(businessNature);
		specialUserDto2.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto2);
		

		SpecialUserDto specialUserDto3 = new SpecialUserDto();
		userCode = "000A0104";
		makeUserCode = "00037";
		makeUserName = "员工乙";
		makeComCode = "31011300";
		makeComName = "示例机构B";
		agentCode = "U00003000027";
		agentName = "示例代理B";
		agreementNo = "U00003000027-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto3.setUserCode(userCode);
		specialUserDto3.setMakeUserCode(makeUserCode);
		specialUserDto3.setMakeUserName(makeUserName);
		specialUserDto3.setMakeComCode(makeComCode);
		specialUserDto3.setMakeComName(makeComName);
		specialUserDto3.setAgentCode(agentCode);
		specialUserDto3.setAgentName(agentName);
		specialUserDto3.setAgreementNo(agreementNo);
		specialUserDto3.setBusinessNature(businessNature);
		specialUserDto3.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto3);
		
		SpecialUserDto specialUserDto4 = new SpecialUserDto();
		userCode = "000A0113";
		makeUserCode = "00037";
		makeUserName = "员工乙";
		makeComCode = "31011300";
		makeComName = "示例机构B";
		agentCode = "U00003000027";
		agentName = "示例代理B";
		agreementNo = "U00003000027-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto4.setUserCode(userCode);
		specialUserDto4.setMakeUserCode(makeUserCode);
		specialUserDto4.setMakeUserName(makeUserName);
		specialUserDto4.setMakeComCode(makeComCode);
		specialUserDto4.setMakeComName(makeComName);
		specialUserDto4.setAgentCode(agentCode);
		specialUserDto4.setAgentName(agentName);
		specialUserDto4.setAgreementNo(agreementNo);
		specialUserDto4.setBusinessNature(businessNature);
		specialUserDto4.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto4);
		
		SpecialUserDto specialUserDto5 = new SpecialUserDto();
		userCode = "000A0122";
		makeUserCode = "00037";
		makeUserName = "员工乙";
		makeComCode = "31011300";
		makeComName = "示例机构B";
		agentCode = "U00003000027";
		agentName = "示例代理B";
		agreementNo = "U00003000027-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto5.setUserCode(userCode);
		specialUserDto5.setMakeUserCode(makeUserCode);
		specialUserDto5.setMakeUserName(makeUserName);
		specialUserDto5.setMakeComCode(makeComCode);
		specialUserDto5.setMakeComName(makeComName);
		specialUserDto5.setAgentCode(agentCode);
		specialUserDto5.setAgentName(agentName);
		specialUserDto5.setAgreementNo(agreementNo);
		specialUserDto5.setBusinessNature(businessNature);
		specialUserDto5.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto5);
		
		SpecialUserDto specialUserDto6 = new SpecialUserDto();
		userCode = "000A0123";
		makeUserCode = "00037";
		makeUserName = "员工乙";
		makeComCode = "31011300";
		makeComName = "示例机构B";
		agentCode = "U00003000027";
		agentName = "示例代理B";
		agreementNo = "U00003000027-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto6.setUserCode(userCode);
		specialUserDto6.setMakeUserCode(makeUserCode);
		specialUserDto6.setMakeUserName(makeUserName);
		specialUserDto6.setMakeComCode(makeComCode);
		specialUserDto6.setMakeComName(makeComName);
		specialUserDto6.setAgentCode(agentCode);
		specialUserDto6.setAgentName(agentName);
		specialUserDto6.setAgreementNo(agreementNo);
		specialUserDto6.setBusinessNature(businessNature);
		specialUserDto6.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto6);
		
		SpecialUserDto specialUserDto7 = new SpecialUserDto();
		userCode = "000A0124";
		makeUserCode = "00037";
		makeUserName = "员工乙";
		makeComCode = "31011300";
		makeComName = "示例机构B";
		agentCode = "U00003000027";
		agentName = "示例代理B";
		agreementNo = "U00003000027-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto7.setUserCode(userCode);
		specialUserDto7.setMakeUserCode(makeUserCode);
		specialUserDto7.setMakeUserName(makeUserName);
		specialUserDto7.setMakeComCode(makeComCode);
		specialUserDto7.setMakeComName(makeComName);
		specialUserDto7.setAgentCode(agentCode);
		specialUserDto7.setAgentName(agentName);
		specialUserDto7.setAgreementNo(agreementNo);
		specialUserDto7.setBusinessNature(businessNature);
		specialUserDto7.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto7);
		
		// The fourteen blocks from here to user code 000A0121 share make user 00031, com 31011400
		// and agent U00003000013. Their user codes run 000A0106, then 000A0108 to 000A0112, then
		// 000A0114 to 000A0121. They skip 000A0107, which is set further down with another agent,
		// and 000A0113, which is set above with make user 00037.
		SpecialUserDto specialUserDto8 = new SpecialUserDto();
		userCode = "000A0106";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto8.setUserCode(userCode);
		specialUserDto8.setMakeUserCode(makeUserCode);
		specialUserDto8.setMakeUserName(makeUserName);
		specialUserDto8.setMakeComCode(makeComCode);
		specialUserDto8.setMakeComName(makeComName);
		specialUserDto8.setAgentCode(agentCode);
		specialUserDto8.setAgentName(agentName);
		specialUserDto8.setAgreementNo(agreementNo);
		specialUserDto8.setBusinessNature(businessNature);
		specialUserDto8.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto8);
		
		SpecialUserDto specialUserDto9 = new SpecialUserDto();
		userCode = "000A0108";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto9.setUserCode(userCode);
		specialUserDto9.setMakeUserCode(makeUserCode);
		specialUserDto9.setMakeUserName(makeUserName);
		specialUserDto9.setMakeComCode(makeComCode);
		specialUserDto9.setMakeComName(makeComName);
		specialUserDto9.setAgentCode(agentCode);
		specialUserDto9.setAgentName(agentName);
		specialUserDto9.setAgreementNo(agreementNo);
		specialUserDto9.setBusinessNature(businessNature);
		specialUserDto9.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto9);
		
		SpecialUserDto specialUserDto10 = new SpecialUserDto();
		userCode = "000A0109";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto10.setUserCode(userCode);
		specialUserDto10.setMakeUserCode(makeUserCode);
		specialUserDto10.setMakeUserName(makeUserName);
		specialUserDto10.setMakeComCode(makeComCode);
		specialUserDto10.setMakeComName(makeComName);
		specialUserDto10.setAgentCode(agentCode);
		specialUserDto10.setAgentName(agentName);
		specialUserDto10.setAgreementNo(agreementNo);
		specialUserDto10.setBusinessNature(businessNature);
		specialUserDto10.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto10);
		
		SpecialUserDto specialUserDto11 = new SpecialUserDto();
		userCode = "000A0110";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto11.setUserCode(userCode);
		specialUserDto11.setMakeUserCode(makeUserCode);
		specialUserDto11.setMakeUserName(makeUserName);
		specialUserDto11.setMakeComCode(makeComCode);
		specialUserDto11.setMakeComName(makeComName);
		specialUserDto11.setAgentCode(agentCode);
		specialUserDto11.setAgentName(agentName);
		specialUserDto11.setAgreementNo(agreementNo);
		specialUserDto11.setBusinessNature(businessNature);
		specialUserDto11.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto11);
		
		SpecialUserDto specialUserDto12 = new SpecialUserDto();
		userCode = "000A0111";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto12.setUserCode(userCode);
		specialUserDto12.setMakeUserCode(makeUserCode);
		specialUserDto12.setMakeUserName(makeUserName);
		specialUserDto12.setMakeComCode(makeComCode);
		specialUserDto12.setMakeComName(makeComName);
		specialUserDto12.setAgentCode(agentCode);
		specialUserDto12.setAgentName(agentName);
		specialUserDto12.setAgreementNo(agreementNo);
		specialUserDto12.setBusinessNature(businessNature);
		specialUserDto12.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto12);
		
		SpecialUserDto specialUserDto13 = new SpecialUserDto();
		userCode = "000A0112";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto13.setUserCode(userCode);
		specialUserDto13.setMakeUserCode(makeUserCode);
		specialUserDto13.setMakeUserName(makeUserName);
		specialUserDto13.setMakeComCode(makeComCode);
		specialUserDto13.setMakeComName(makeComName);
		specialUserDto13.setAgentCode(agentCode);
		specialUserDto13.setAgentName(agentName);
		specialUserDto13.setAgreementNo(agreementNo);
		specialUserDto13.setBusinessNature(businessNature);
		specialUserDto13.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto13);
		
		SpecialUserDto specialUserDto14 = new SpecialUserDto();
		userCode = "000A0114";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto14.setUserCode(userCode);
		specialUserDto14.setMakeUserCode(makeUserCode);
		specialUserDto14.setMakeUserName(makeUserName);
		specialUserDto14.setMakeComCode(makeComCode);
		specialUserDto14.setMakeComName(makeComName);
		specialUserDto14.setAgentCode(agentCode);
		specialUserDto14.setAgentName(agentName);
		specialUserDto14.setAgreementNo(agreementNo);
		specialUserDto14.setBusinessNature(businessNature);
		specialUserDto14.setDisRate(disRate);
		// Keys are compared as strings, so "000A0114" and "000A114" would be different entries.
		// Lookups must pass the code exactly as written here, leading zeros included.
		specialUserHash.put(userCode, specialUserDto14);
		
		SpecialUserDto specialUserDto15 = new SpecialUserDto();
		userCode = "000A0115";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto15.setUserCode(userCode);
		specialUserDto15.setMakeUserCode(makeUserCode);
		specialUserDto15.setMakeUserName(makeUserName);
		specialUserDto15.setMakeComCode(makeComCode);
		specialUserDto15.setMakeComName(makeComName);
		specialUserDto15.setAgentCode(agentCode);
		specialUserDto15.setAgentName(agentName);
		specialUserDto15.setAgreementNo(agreementNo);
		specialUserDto15.setBusinessNature(businessNature);
		specialUserDto15.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto15);
		
		SpecialUserDto specialUserDto16 = new SpecialUserDto();
		userCode = "000A0116";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto16.setUserCode(userCode);
		specialUserDto16.setMakeUserCode(makeUserCode);
		specialUserDto16.setMakeUserName(makeUserName);
		specialUserDto16.setMakeComCode(makeComCode);
		specialUserDto16.setMakeComName(makeComName);
		specialUserDto16.setAgentCode(agentCode);
		specialUserDto16.setAgentName(agentName);
		specialUserDto16.setAgreementNo(agreementNo);
		specialUserDto16.setBusinessNature(businessNature);
		specialUserDto16.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto16);
		
		SpecialUserDto specialUserDto17 = new SpecialUserDto();
		userCode = "000A0117";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto17.setUserCode(userCode);
		specialUserDto17.setMakeUserCode(makeUserCode);
		specialUserDto17.setMakeUserName(makeUserName);
		specialUserDto17.setMakeComCode(makeComCode);
		specialUserDto17.setMakeComName(makeComName);
		specialUserDto17.setAgentCode(agentCode);
		specialUserDto17.setAgentName(agentName);
		specialUserDto17.setAgreementNo(agreementNo);
		specialUserDto17.setBusinessNature(businessNature);
		specialUserDto17.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto17);
		
		SpecialUserDto specialUserDto18 = new SpecialUserDto();
		userCode = "000A0118";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto18.setUserCode(userCode);
		specialUserDto18.setMakeUserCode(makeUserCode);
		specialUserDto18.setMakeUserName(makeUserName);
		specialUserDto18.setMakeComCode(makeComCode);
		specialUserDto18.setMakeComName(makeComName);
		specialUserDto18.setAgentCode(agentCode);
		specialUserDto18.setAgentName(agentName);
		specialUserDto18.setAgreementNo(agreementNo);
		specialUserDto18.setBusinessNature(businessNature);
		specialUserDto18.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto18);
		
		SpecialUserDto specialUserDto19 = new SpecialUserDto();
		userCode = "000A0119";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto19.setUserCode(userCode);
		specialUserDto19.setMakeUserCode(makeUserCode);
		specialUserDto19.setMakeUserName(makeUserName);
		specialUserDto19.setMakeComCode(makeComCode);
		specialUserDto19.setMakeComName(makeComName);
		specialUserDto19.setAgentCode(agentCode);
		specialUserDto19.setAgentName(agentName);
		specialUserDto19.setAgreementNo(agreementNo);
		specialUserDto19.setBusinessNature(businessNature);
		specialUserDto19.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto19);
		
		SpecialUserDto specialUserDto20 = new SpecialUserDto();
		userCode = "000A0120";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto20.setUserCode(userCode);
		specialUserDto20.setMakeUserCode(makeUserCode);
		specialUserDto20.setMakeUserName(makeUserName);
		specialUserDto20.setMakeComCode(makeComCode);
		specialUserDto20.setMakeComName(makeComName);
		specialUserDto20.setAgentCode(agentCode);
		specialUserDto20.setAgentName(agentName);
		specialUserDto20.setAgreementNo(agreementNo);
		specialUserDto20.setBusinessNature(businessNature);
		specialUserDto20.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto20);
		
		SpecialUserDto specialUserDto21 = new SpecialUserDto();
		userCode = "000A0121";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000013";
		agentName = "示例代理C";
		agreementNo = "U00003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto21.setUserCode(userCode);
		specialUserDto21.setMakeUserCode(makeUserCode);
		specialUserDto21.setMakeUserName(makeUserName);
		specialUserDto21.setMakeComCode(makeComCode);
		specialUserDto21.setMakeComName(makeComName);
		specialUserDto21.setAgentCode(agentCode);
		specialUserDto21.setAgentName(agentName);
		specialUserDto21.setAgreementNo(agreementNo);
		specialUserDto21.setBusinessNature(businessNature);
		specialUserDto21.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto21);
		
		
		// Same make user 00031 and com 31011400 as the fourteen blocks above, but a different
		// agent, U00003000029, with its own agreement number. It is the only record for that maker
		// with a different agent, so looking up 000A0107 gives a different agent than 000A0106.
		SpecialUserDto specialUserDto22 = new SpecialUserDto();
		userCode = "000A0107";
		makeUserCode = "00031";
		makeUserName = "员工丙";
		makeComCode = "31011400";
		makeComName = "示例机构C";
		agentCode = "U00003000029";
		agentName = "示例代理D";
		agreementNo = "U00003000029-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto22.setUserCode(userCode);
		specialUserDto22.setMakeUserCode(makeUserCode);
		specialUserDto22.setMakeUserName(makeUserName);
		specialUserDto22.setMakeComCode(makeComCode);
		specialUserDto22.setMakeComName(makeComName);
		specialUserDto22.setAgentCode(agentCode);
		specialUserDto22.setAgentName(agentName);
		specialUserDto22.setAgreementNo(agreementNo);
		specialUserDto22.setBusinessNature(businessNature);
		specialUserDto22.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto22);
		
		// From here on, each maker has its own agent. Make user 00067 is at com 31023000, make
		// user 00112 is back at com 31011200, and make user 00058 is at com 31011600 for the last
		// two blocks.
		SpecialUserDto specialUserDto23 = new SpecialUserDto();
		userCode = "000A0125";
		makeUserCode = "00067";
		makeUserName = "员工丁";
		makeComCode = "31023000";
		makeComName = "示例机构D";
		agentCode = "U00003000022";
		agentName = "示例代理E";
		agreementNo = "U00003000022-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto23.setUserCode(userCode);
		specialUserDto23.setMakeUserCode(makeUserCode);
		specialUserDto23.setMakeUserName(makeUserName);
		specialUserDto23.setMakeComCode(makeComCode);
		specialUserDto23.setMakeComName(makeComName);
		specialUserDto23.setAgentCode(agentCode);
		specialUserDto23.setAgentName(agentName);
		specialUserDto23.setAgreementNo(agreementNo);
		specialUserDto23.setBusinessNature(businessNature);
		specialUserDto23.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto23);
		
		// Same com code and name as the first record but a different maker and a different agent.
		// So the com code alone does not tell which agent a record carries; only the user code
		// selects the record.
		SpecialUserDto specialUserDto24 = new SpecialUserDto();
		userCode = "000A0127";
		makeUserCode = "00112";
		makeUserName = "员工戊";
		makeComCode = "31011200";
		makeComName = "示例机构A";
		agentCode = "U31002000001";
		agentName = "示例代理F";
		agreementNo = "U31002000001-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto24.setUserCode(userCode);
		specialUserDto24.setMakeUserCode(makeUserCode);
		specialUserDto24.setMakeUserName(makeUserName);
		specialUserDto24.setMakeComCode(makeComCode);
		specialUserDto24.setMakeComName(makeComName);
		specialUserDto24.setAgentCode(agentCode);
		specialUserDto24.setAgentName(agentName);
		specialUserDto24.setAgreementNo(agreementNo);
		specialUserDto24.setBusinessNature(businessNature);
		specialUserDto24.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto24);
		
		SpecialUserDto specialUserDto25 = new SpecialUserDto();
		userCode = "000A0130";
		makeUserCode = "00058";
		makeUserName = "员工己";
		makeComCode = "31011600";
		makeComName = "示例机构E";
		agentCode = "U31003000013";
		agentName = "示例代理G";
		agreementNo = "U31003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto25.setUserCode(userCode);
		specialUserDto25.setMakeUserCode(makeUserCode);
		specialUserDto25.setMakeUserName(makeUserName);
		specialUserDto25.setMakeComCode(makeComCode);
		specialUserDto25.setMakeComName(makeComName);
		specialUserDto25.setAgentCode(agentCode);
		specialUserDto25.setAgentName(agentName);
		specialUserDto25.setAgreementNo(agreementNo);
		specialUserDto25.setBusinessNature(businessNature);
		specialUserDto25.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto25);
		
		// Last record. The map now holds 27 entries, one for each distinct user code: the field
		// object plus the 26 numbered locals.
		SpecialUserDto specialUserDto26 = new SpecialUserDto();
		userCode = "000A0131";
		makeUserCode = "00058";
		makeUserName = "员工己";
		makeComCode = "31011600";
		makeComName = "示例机构E";
		agentCode = "U31003000013";
		agentName = "示例代理G";
		agreementNo = "U31003000013-01";
		businessNature = "3";
		disRate = "4";
		specialUserDto26.setUserCode(userCode);
		specialUserDto26.setMakeUserCode(makeUserCode);
		specialUserDto26.setMakeUserName(makeUserName);
		specialUserDto26.setMakeComCode(makeComCode);
		specialUserDto26.setMakeComName(makeComName);
		specialUserDto26.setAgentCode(agentCode);
		specialUserDto26.setAgentName(agentName);
		specialUserDto26.setAgreementNo(agreementNo);
		specialUserDto26.setBusinessNature(businessNature);
		specialUserDto26.setDisRate(disRate);
		specialUserHash.put(userCode, specialUserDto26);

		// Closes the debug bracket opened at the top. This message is reached only after every put
		// above has run, so its presence in the log means the whole table was loaded.
		if(logger.isDebugEnabled()){
			logger.debug("init() - 注意：初始化特殊人员列表，这里写的全是示例公司的员工代码和机构名称！！！！！！！！！结束");
		}
	}
	
	/**
	 * Returns the record stored under userCode, or null when init() has not run or the code is not
	 * one of the 27 keys. The returned object is the one held in the map, not a copy. A caller
	 * that changes its properties therefore changes what later lookups return, until init()
	 * replaces or resets it.
	 */
	public SpecialUserDto getSpecialUserDtoByUserCode(String userCode){
	// This local hides the field of the same name. It stays null unless the map holds a value for
	// the key, so the field's object is reached here only through the map.
	SpecialUserDto specialUserDto = null ;
        // Calls get twice, once for the test and once for the value. Since init() never puts a
        // null value, the test works as a key-presence check. For example, "000A0107" finds the
        // record with agent U00003000029, while "000A0105" finds nothing, so the method returns
        // null.
        if(specialUserHash.get(userCode) != null) {
        	// The cast is needed because the raw map hands back Object. init() stores only
        	// SpecialUserDto values, so the cast holds for every entry it put.
        	specialUserDto = (SpecialUserDto)specialUserHash.get(userCode);
        } 
        // Callers must check for null before reading properties, because unknown codes and an
        // uninitialised instance both end here with null rather than an exception.
        return specialUserDto;
	}	

}
