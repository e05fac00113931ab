package com.sylarix.aip.webservice.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Port of the agricultural insurance platform (AIP) web service: uploads of products, policies,
 * farmer lists and endorsements, and the query of the processing state of earlier batches.
 */
public interface AIPWebService extends Remote {

	/**
	 * Each upload takes the shared ClientInfo head plus an array of items and returns one reply.
	 * Every call is remote and may throw RemoteException.
	 */
	ProductResponseDto uploadProductInfo(ClientInfo clientInfo, ProductDto[] productDtoList) throws RemoteException;

	PolicyResponseDto uploadPolicyInfo(ClientInfo clientInfo, PolicyDto[] policyDtoList) throws RemoteException;

	FarmerResponseDto uploadFarmerInfo(ClientInfo clientInfo, FarmerDto[] farmerDtoList) throws RemoteException;

	EndorsementResponseDto uploadEndorsementInfo(ClientInfo clientInfo, EndorsementDto[] endorsementDtoList)
			throws RemoteException;

	/**
	 * Asks about batches sent earlier. The reply carries the state of each item.
	 */
	AsyncResponseDto queryAsyncInfo(ClientInfo clientInfo, AsyncDto[] asyncDtoList) throws RemoteException;
}
