package unnamed

import kotlinx.serialization.KSerializer

// The Companion of each model written in Java: kotlinx and Retrofit find a model's serializer
// through its Companion.serializer().

class FilterCompanion { fun serializer(): KSerializer<*> = FilterSerializer.INSTANCE }

class FreightCompanion { fun serializer(): KSerializer<*> = FreightSerializer.INSTANCE }

class CargoSearchRequestCompanion { fun serializer(): KSerializer<*> = FreightMainSerializer.INSTANCE }

class LocationCompanion { fun serializer(): KSerializer<*> = FreightLocationSerializer.INSTANCE }

class CityCompanion { fun serializer(): KSerializer<*> = FreightMainCitySerializer.INSTANCE }

class PriceCompanion { fun serializer(): KSerializer<*> = PriceSerializer }

class AddressCompanion { fun serializer(): KSerializer<*> = AddressSerializer.INSTANCE }

class FreightsFeedCompanion { fun serializer(): KSerializer<*> = FreightsFeedSerializer.INSTANCE }
