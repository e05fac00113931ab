// Stand-in for the generated SOAP client of the Fenet (BOCI) core data interface, a peer's service that no registry serves.
package fenet.boci.com;

/**
 * Port of the core data interface of the Fenet platform: policies, batches and payments sent, and
 * the queries of what was sent. Each request and reply is an xml text.
 */
public interface CoreDataInterfacePortType {

	String sendPolicy(String requestXml);

	String querySendedPolicy(String batchid);

	String sendBatchInfo(String requestXml);

	String querySendedBatchInfo(String batchid);

	String sendPayinfo(String requestXml);

	String queryPayinfo(String batchid);
}
