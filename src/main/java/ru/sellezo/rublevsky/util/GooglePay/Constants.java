package ru.sellezo.rublevsky.util.GooglePay;

import com.google.android.gms.wallet.WalletConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Google Pay settings and external links.
 * <p>
 * Fields that require information from the merchant are marked with the keyword "REPLACE_ME".
 */
public class Constants {

    /**
     * Test wallet environment; payment requests use the test mode.
     */
    public static final int PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_TEST;
    public static final String CURRENCY_CODE = "RUB";
    public static final String COUNTRY_CODE = "RU";
    public static final String YOUTUBE_LINK = "https://www.youtube.com/@example_channel";
    public static final String VK_LINK = "https://vk.com/example_club";
    /**
     * Card networks accepted in the payment request.
     */
    public static final List<String> SUPPORTED_NETWORKS = Arrays.asList("MASTERCARD", "VISA");
    /**
     * Authentication methods accepted for those cards.
     */
    public static final List<String> SUPPORTED_METHODS = Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");
    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES = Arrays.asList("RU");


    /**
     * The name of the payment gateway.
     */
    public static final String PAYMENT_GATEWAY_TOKENIZATION_NAME = "example";

    /**
     * Parameters required by the payment gateway.
     */
    public static final HashMap<String, String> PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS =
            new HashMap<String, String>() {{
                // Gateway value comes from the name constant so the two cannot drift apart.
                put("gateway", PAYMENT_GATEWAY_TOKENIZATION_NAME);
                put("gatewayMerchantId", "exampleGatewayMerchantId");
            }};

    /**
     * Parameters for direct tokenization.
     */
    public static final String DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME";
    /**
     * Double-brace initializer: an anonymous HashMap subclass filled once at class load.
     */
    public static final HashMap<String, String> DIRECT_TOKENIZATION_PARAMETERS =
            new HashMap<String, String>() {{
                put("protocolVersion", "ECv2");
                // Takes the key from the constant above, so setting that field updates this map
                // too.
                put("publicKey", DIRECT_TOKENIZATION_PUBLIC_KEY);
            }};

    /**
     * Holds constants only; the private constructor blocks instantiation.
     */
    private Constants() {
    }
}
