/*
 * JVM unit tests of the models' JSON through the shared JsonFormat.json instance. They encode and
 * decode Filter, Address and Freight, and check that values equal to defaults are left out and
 * read back the same. They also check that missing required fields raise MissingFieldException,
 * that SubmitResponse reads its list from another key, and that the sample freights decode and
 * pass through Java serialization.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;

import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.model.Freight;
import unnamed.Address;
import unnamed.FilterSerializer;
import unnamed.FreightSerializer;
import unnamed.JsonFormat;
import unnamed.SubmitResponse;

/** The models' JSON, through their own serializers, as the app and the stand-ins speak it. */
public class ModelsTest {
    /**
     * The same Json instance the app uses, so these tests see its configuration.
     */
    private static final Json json = JsonFormat.json;

    /**
     * The nested freightInfo.data holds only an id and empty objects; the decoding test shows
     * country and isInFilter there falling back to "KZ" and true.
     */
    private static final String FREIGHT = "{\"id\":\"f9\",\"accessError\":\"closed\",\"createdAt\":\"2026-01-10T08:00:00Z\",\"dateUpTimestamp\":77,"
            + "\"main\":{\"cargoType\":{\"name\":\"мебель\"},\"citiesFrom\":[{\"label\":\"Алматы\",\"value\":\"almaty\"}],\"weight\":\"20\"},"
            + "\"payment\":{\"currency\":\"KZT\"},\"primaryPrice\":{\"currency\":\"KZT\",\"price\":\"1000\"},"
            + "\"routeFrom\":[{\"country\":\"UZ\",\"latitude\":41.3,\"name\":\"Ташкент\"}],\"suitableFilters\":[3],"
            + "\"freightInfo\":{\"contactData\":{\"avatar_url\":\"a.png\",\"phones\":[\"+77001234567\"],\"isBusiness\":true},"
            + "\"data\":{\"id\":\"f9\",\"main\":{},\"payment\":{},\"primaryPrice\":{}}},\"isInFilter\":false}";

    @Test
    public void filterRoundTripLeavesDefaultsOut() {
        List<Address> from = new ArrayList<>();
        from.add((Address) json.decodeFromString(unnamed.AddressSerializer.INSTANCE, "{\"value\":\"almaty\",\"label\":\"Алматы\",\"locationType\":\"city\",\"countryUid\":\"KZ\"}"));
        Filter filter = new Filter("1", "r2", from, new ArrayList<>(), 2, 1.5f, 0f, 0, 80);
        // The empty list and the two zero values match their defaults and are not written, so only
        // six keys appear.
        String text = json.encodeToString(FilterSerializer.INSTANCE, filter);
        assertEquals("{\"id\":\"1\",\"revision\":\"r2\",\"routesFrom\":[{\"value\":\"almaty\",\"label\":\"Алматы\",\"locationType\":\"city\",\"countryUid\":\"KZ\"}],"
                + "\"truckType\":2,\"weightFrom\":1.5,\"volumeTo\":80}", text);
        // Decoding gives back an equal filter, so each omitted key reads back as the value it
        // stood for.
        assertEquals(filter, json.decodeFromString(FilterSerializer.INSTANCE, text));
        // An Address's toString is its label.
        assertEquals("Алматы", from.get(0).toString());
        // With only id and revision given, truckType takes its default of 6; the encoding above
        // writes it only because 2 differs from that default.
        assertEquals(6, ((Filter) json.decodeFromString(FilterSerializer.INSTANCE, "{\"id\":\"1\",\"revision\":\"r\"}")).truckType);
    }

    @Test
    public void missingRequiredElementsFail() {
        // Each input leaves out at least one required element: revision for the filter, the
        // remaining address fields, and fields of the freight beyond id, main and payment.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(FilterSerializer.INSTANCE, "{\"id\":\"1\"}"));
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(unnamed.AddressSerializer.INSTANCE, "{\"value\":\"v\",\"label\":\"l\"}"));
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(FreightSerializer.INSTANCE, "{\"id\":\"1\",\"main\":{},\"payment\":{}}"));
    }

    @Test
    public void freightRoundTrip() {
        Freight freight = (Freight) json.decodeFromString(FreightSerializer.INSTANCE, FREIGHT);
        assertEquals("мебель", freight.main.cargoType.name);
        assertEquals("Алматы", ((unnamed.City) freight.main.citiesFrom.get(0)).label);
        assertEquals("Ташкент", freight.routeFrom.get(0).name);
        assertEquals("1000", freight.primaryPrice.price);
        assertEquals("a.png", freight.freightInfo.contactData.avatarUrl);
        assertEquals("+77001234567", freight.freightInfo.contactData.phones.get(0));
        assertFalse(freight.isInFilter);
        assertEquals("KZ", freight.freightInfo.data.country);
        assertTrue(freight.freightInfo.data.isInFilter);
        // Comparing JSON trees rather than strings ignores key order, so re-encoding must give
        // back every key and value of the input.
        assertEquals(json.parseToJsonElement(FREIGHT), json.parseToJsonElement(json.encodeToString(FreightSerializer.INSTANCE, freight)));
        // Another freight raised in the same second is another item, in the list's diff and in sets.
        Freight other = (Freight) json.decodeFromString(FreightSerializer.INSTANCE, FREIGHT.replaceFirst("f9", "f10"));
        assertNotEquals(freight, other);
        assertEquals(2, new HashSet<>(List.of(freight, other)).size());
    }

    @Test
    public void submitResponseReadsFreightsUnderTheirOtherName() {
        // The payload's "data" array is read into the freights field.
        SubmitResponse response = json.decodeFromString(SubmitResponse.Companion.serializer(),
                "{\"payload\":{\"data\":[" + FREIGHT + "],\"meta\":{\"perPage\":20}}}");
        assertEquals("f9", response.getPayload().freights.get(0).id);
        assertEquals(20, response.getPayload().meta.perPage);
    }

    @Test
    public void sampleFreightsReadAndTravelAsSerializable() throws Exception {
        // The path is resolved against the working directory, so the test must run from the
        // directory that holds stubs/server.
        List<Freight> freights = (List<Freight>) json.decodeFromString(BuiltinSerializersKt.ListSerializer(FreightSerializer.INSTANCE),
                Files.readString(Path.of("stubs/server/data/freights.json")));
        assertTrue(freights.size() >= 5);
        assertTrue(freights.stream().anyMatch(f -> f.primaryPrice.price.isBlank()));
        assertTrue(freights.stream().anyMatch(f -> !f.accessError.isEmpty()));
        assertTrue(freights.stream().map(f -> f.main.truckType).distinct().count() > 2);
        // Writing the whole list throws NotSerializableException if any object it reaches is not
        // Serializable; the list is copied into an ArrayList first.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new ArrayList<>(freights));
    }
}
