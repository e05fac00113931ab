/*
 * Gives callers the two premium queries without any connection handling. Each method opens a
 * DBManager on the ddccDataSource data source and passes it to the matching
 * BLMessageSendLeaderAction method. It then closes the manager in finally, whether the query
 * returns or throws.
 */
package com.sylarix.prpall.sms.bl.facade;

import com.sylarix.prpall.sms.bl.action.domain.BLMessageSendLeaderAction;
import com.sylarix.prpall.smsservice.leader.MessageForLeaderDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLMessageSendLeaderFacade extends BLMessageSendLeaderFacadeBase {
	
	private static Logger logger = Logger.getLogger(BLMessageSendLeaderFacade.class);

	/**********抓取商业险日报短信发送数据******************************/
	public Collection<MessageForLeaderDto> getSMSForLeader() throws Exception {
		
		// Each call builds its own manager, so two calls never share a connection.
		DBManager bmanager = new DBManager();
		BLMessageSendLeaderAction blMessageSendLeaderAction = new BLMessageSendLeaderAction();
		Collection<MessageForLeaderDto> dtoList = new ArrayList<MessageForLeaderDto>();
		try{
			bmanager.open("ddccDataSource");
			dtoList = blMessageSendLeaderAction.getSMSForLeader(bmanager);
		}catch(Exception e){
			// The exception reaches the caller unchanged; the finally block still closes the
			// manager first.
			throw e;
		}finally{
			bmanager.close();
		}
		return dtoList;
	}
	
	/*************抓取健康险（含大病）短信发送数据********************/
	public Collection<MessageForLeaderDto> getSMSHealthPremiumForLeader() throws Exception {

		DBManager bmanager = new DBManager();
		BLMessageSendLeaderAction blMessageSendLeaderAction = new BLMessageSendLeaderAction();
		Collection<MessageForLeaderDto> dtoList = new ArrayList<MessageForLeaderDto>();
		try{
			bmanager.open("ddccDataSource");
			dtoList = blMessageSendLeaderAction.getSMSHealthPremiumForLeader(bmanager);
		}catch(Exception e){
			throw e;
		}finally{
			bmanager.close();
		}
		return dtoList;
	}
}
