package CalvaNor.Model;

/**
List of delivery status
*
*/
public enum DeliveryStatus
{
	    //Delivered To Network
		DeliveredToNetwork,
		
		//Delivery Uncertain
		DeliveryUncertain,
		
		//Delivery Impossible
		DeliveryImpossible,
		
		//Message Waiting
		MessageWaiting,	
		
		//Delivered to terminal
		DeliveryToTerminal, 
		
		//Delivery notification not supported
		DeliveryNotificationNotSupported;
}
